/*
 * Wraps exactly one profile field change in a ProfileAction. A caller picks one of the
 * ProfileFieldValue implementations, hands it to ProfileFieldBuilder, and build() puts that value
 * into the action. Each value class is an immutable holder: equals compares every field
 * null-tolerantly with Intrinsics.areEqual, hashCode folds the fields in declaration order with
 * multiplier 31, and toString prints Name(field=value). Most hashCode methods call hashCode on
 * their fields directly, so they need non-null fields even though equals tolerates null;
 * VoiceMessageValue explicitly maps a null field to 0.
 */
package app.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.solvefen.mobile.android.data.data.FunFacts;
import com.solvefen.mobile.android.data.data.LanguageItem;
import app.util.HashUtil;
import com.solvefen.mobile.android.data.data.ProfileInfo;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

/**
 * [ProfileAction] represents an action on a user's profile.
 * It defines the set of different dynamics of a profile.
 */
public final class ProfileAction {
  /** The value of the field. */
  public final ProfileFieldValue value;

  /**
   * build() passes null for the marker. The value is taken from builder.value as it stands, with
   * no copy, so the action and the builder share one value object.
   */
  public ProfileAction(ProfileFieldBuilder builder, DefaultConstructorMarker marker) {
    ProfileFieldValue value = builder.value;
    this.value = value;
  }

  /**
   * Different value of action on a user's profile.
   */
  public interface ProfileFieldValue {}

  /**
   * Gender section to update.
   */
  public static final class GenderValue implements ProfileFieldValue {
    /** Gender string. */
    public final String gender;

    /**
     * A null gender is accepted here but makes hashCode throw NullPointerException later.
     */
    public GenderValue(String gender) {
      this.gender = gender;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof GenderValue)) {
        return false;
      }
      GenderValue other = (GenderValue) o;
      // Intrinsics.areEqual treats two nulls as equal and otherwise defers to String.equals, so
      // comparison is case-sensitive.
      if (!Intrinsics.areEqual(gender, other.gender)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Equals the string's own hash, so GenderValue("f") hashes exactly like "f".
      return gender.hashCode();
    }

    @Override
    public String toString() {
      return "GenderValue(gender=" + gender + ')';
    }
  }

  /**
   * Address to update.
   */
  public static final class AddressValue implements ProfileFieldValue {
    /** Address text. */
    public final String address;

    public AddressValue(String address) {
      this.address = address;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof AddressValue)) {
        return false;
      }
      AddressValue other = (AddressValue) o;
      // Same null-tolerant string comparison as GenderValue.
      if (!Intrinsics.areEqual(address, other.address)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A null address throws NullPointerException here.
      return address.hashCode();
    }

    @Override
    public String toString() {
      return "AddressValue(address=" + address + ')';
    }
  }

  /**
   * User's origin to update.
   */
  public static final class OriginValue implements ProfileFieldValue {
    /** Origin text. */
    public final String origin;
    /** Whether it is shown. */
    public final boolean showInProfile;

    public OriginValue(String origin, boolean showInProfile) {
      this.origin = origin;
      this.showInProfile = showInProfile;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof OriginValue)) {
        return false;
      }
      OriginValue other = (OriginValue) o;
      // Both the origin text and the visibility flag must match, so the same origin shown and
      // hidden are two different values.
      if (!Intrinsics.areEqual(origin, other.origin)) {
        return false;
      }
      return showInProfile == other.showInProfile;
    }

    @Override
    public int hashCode() {
      // Example: an origin with hash h gives 31h + 1 when shown and 31h when hidden. Overflow
      // wraps silently, which is harmless for hashing.
      return origin.hashCode() * 31 + (showInProfile ? 1 : 0);
    }

    @Override
    public String toString() {
      return "OriginValue(origin=" + origin + ", showInProfile=" + showInProfile + ')';
    }
  }

  /**
   * User's languages to update.
   */
  public static final class LanguagesValue implements ProfileFieldValue {
    /** List of [LanguageItem]. */
    public final List<LanguageItem> languages;
    /** Whether it is shown. */
    public final boolean showInProfile;

    public LanguagesValue(List<LanguageItem> languages, boolean showInProfile) {
      this.languages = languages;
      this.showInProfile = showInProfile;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof LanguagesValue)) {
        return false;
      }
      LanguagesValue other = (LanguagesValue) o;
      // List equality is element by element and in order, so the same languages in another order
      // are not equal.
      if (!Intrinsics.areEqual(languages, other.languages)) {
        return false;
      }
      return showInProfile == other.showInProfile;
    }

    @Override
    public int hashCode() {
      // The list hash also depends on element order. It is multiplied by 31, then 1 is added when
      // the languages are shown.
      return languages.hashCode() * 31 + (showInProfile ? 1 : 0);
    }

    @Override
    public String toString() {
      return "LanguagesValue(languages=" + languages + ", showInProfile=" + showInProfile + ')';
    }
  }

  /**
   * User's appearance to update.
   */
  public static final class AppearanceValue implements ProfileFieldValue {
    /** [ProfileInfo] about height. */
    public final ProfileInfo<Integer> heightInfo;
    /** [ProfileInfo] about figure. */
    public final ProfileInfo<String> figureInfo;

    public AppearanceValue(ProfileInfo<Integer> heightInfo, ProfileInfo<String> figureInfo) {
      this.heightInfo = heightInfo;
      this.figureInfo = figureInfo;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof AppearanceValue)) {
        return false;
      }
      AppearanceValue other = (AppearanceValue) o;
      // Height is compared first, then figure, and both must match. Equality of each ProfileInfo
      // is whatever ProfileInfo.equals defines.
      if (!Intrinsics.areEqual(heightInfo, other.heightInfo)) {
        return false;
      }
      if (!Intrinsics.areEqual(figureInfo, other.figureInfo)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: a height hash of 2 and a figure hash of 5 give 2 * 31 + 5 = 67. Swapping them
      // would give 5 * 31 + 2 = 157, so field order matters.
      int result = heightInfo.hashCode() * 31;
      return figureInfo.hashCode() + result;
    }

    @Override
    public String toString() {
      return "AppearanceValue(heightInfo=" + heightInfo + ", figureInfo=" + figureInfo + ')';
    }
  }

  /**
   * Profile value style to update.
   */
  public static final class StyleValue implements ProfileFieldValue {
    /** [ProfileInfo] about style. */
    public final ProfileInfo<String> styleInfo;

    public StyleValue(ProfileInfo<String> styleInfo) {
      this.styleInfo = styleInfo;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof StyleValue)) {
        return false;
      }
      StyleValue other = (StyleValue) o;
      // Delegates entirely to ProfileInfo equality of the single style field.
      if (!Intrinsics.areEqual(styleInfo, other.styleInfo)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A null styleInfo throws NullPointerException here.
      return styleInfo.hashCode();
    }

    @Override
    public String toString() {
      return "StyleValue(styleInfo=" + styleInfo + ')';
    }
  }

  /**
   * Profile professional value to update.
   */
  public static final class ProfessionalValue implements ProfileFieldValue {
    /** [ProfileInfo] about job. */
    public final ProfileInfo<String> jobInfo;
    /** [ProfileInfo] about degree. */
    public final ProfileInfo<String> degreeInfo;

    public ProfessionalValue(ProfileInfo<String> jobInfo, ProfileInfo<String> degreeInfo) {
      this.jobInfo = jobInfo;
      this.degreeInfo = degreeInfo;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ProfessionalValue)) {
        return false;
      }
      ProfessionalValue other = (ProfessionalValue) o;
      // Job is compared before degree, and the first mismatch returns false.
      if (!Intrinsics.areEqual(jobInfo, other.jobInfo)) {
        return false;
      }
      if (!Intrinsics.areEqual(degreeInfo, other.degreeInfo)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same scheme as AppearanceValue: 31 times the job hash plus the degree hash.
      int result = jobInfo.hashCode() * 31;
      return degreeInfo.hashCode() + result;
    }

    @Override
    public String toString() {
      return "ProfessionalValue(jobInfo=" + jobInfo + ", degreeInfo=" + degreeInfo + ')';
    }
  }

  /**
   * Profile lifestyle value to update.
   */
  public static final class LifestyleValue implements ProfileFieldValue {
    /** [ProfileInfo] about alcohol. */
    public final ProfileInfo<String> alcoholInfo;
    /** [ProfileInfo] about tobacco. */
    public final ProfileInfo<String> tabaccoInfo;

    public LifestyleValue(ProfileInfo<String> alcoholInfo, ProfileInfo<String> tabaccoInfo) {
      this.alcoholInfo = alcoholInfo;
      this.tabaccoInfo = tabaccoInfo;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof LifestyleValue)) {
        return false;
      }
      LifestyleValue other = (LifestyleValue) o;
      // Alcohol is compared first, then tobacco, and both must match.
      if (!Intrinsics.areEqual(alcoholInfo, other.alcoholInfo)) {
        return false;
      }
      if (!Intrinsics.areEqual(tabaccoInfo, other.tabaccoInfo)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // 31 times the alcohol hash plus the tobacco hash, so both fields must be non-null.
      int result = alcoholInfo.hashCode() * 31;
      return tabaccoInfo.hashCode() + result;
    }

    @Override
    public String toString() {
      return "LifestyleValue(alcoholInfo=" + alcoholInfo + ", tabaccoInfo=" + tabaccoInfo + ')';
    }
  }

  /**
   * Hobbies of a user to update.
   */
  public static final class HobbiesValue implements ProfileFieldValue {
    /** List of hobbies. */
    public final List<String> hobbies;

    public HobbiesValue(List<String> hobbies) {
      this.hobbies = hobbies;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof HobbiesValue)) {
        return false;
      }
      HobbiesValue other = (HobbiesValue) o;
      // Compared as lists, so order and duplicates count. An empty list equals any other empty
      // list.
      if (!Intrinsics.areEqual(hobbies, other.hobbies)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The list's own order-dependent hash. A null list throws NullPointerException.
      return hobbies.hashCode();
    }

    @Override
    public String toString() {
      return "HobbiesValue(hobbies=" + hobbies + ')';
    }
  }

  /**
   * Fun facts of a user to update.
   */
  public static final class FunFactsValue implements ProfileFieldValue {
    /** [FunFacts] object. */
    public final FunFacts funFacts;

    public FunFactsValue(FunFacts funFacts) {
      this.funFacts = funFacts;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof FunFactsValue)) {
        return false;
      }
      FunFactsValue other = (FunFactsValue) o;
      // Equality rests entirely on FunFacts.equals.
      if (!Intrinsics.areEqual(funFacts, other.funFacts)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return funFacts.hashCode();
    }

    @Override
    public String toString() {
      return "FunFactsValue(funFacts=" + funFacts + ')';
    }
  }

  /**
   * User's voice message value to update.
   */
  public static final class VoiceMessageValue implements ProfileFieldValue {
    /** File uri reference. */
    public final File uri;

    public VoiceMessageValue(File uri) {
      this.uri = uri;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof VoiceMessageValue)) {
        return false;
      }
      VoiceMessageValue other = (VoiceMessageValue) o;
      // File equality compares abstract pathnames, not the contents of the files.
      if (!Intrinsics.areEqual(uri, other.uri)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      File uri = this.uri;
      // Guards against null, so a null file hashes to 0. This matches equals, where two null files
      // compare equal.
      return uri == null ? 0 : uri.hashCode();
    }

    @Override
    public String toString() {
      return "VoiceMessageValue(uri=" + uri + ')';
    }
  }

  /**
   * Private section profile to update.
   */
  public static final class PrivateLifeValue implements ProfileFieldValue {
    /** [ProfileInfo] about religion. */
    public final ProfileInfo<String> religionInfo;
    /** [ProfileInfo] about child plan. */
    public final ProfileInfo<String> childPlanInfo;
    /** [ProfileInfo] about family plan. */
    public final ProfileInfo<String> familyPlanInfo;
    /** [ProfileInfo] about civil status. */
    public final ProfileInfo<String> civilStatusInfo;

    public PrivateLifeValue(ProfileInfo<String> religionInfo, ProfileInfo<String> childPlanInfo,
        ProfileInfo<String> familyPlanInfo, ProfileInfo<String> civilStatusInfo) {
      this.religionInfo = religionInfo;
      this.childPlanInfo = childPlanInfo;
      this.familyPlanInfo = familyPlanInfo;
      this.civilStatusInfo = civilStatusInfo;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof PrivateLifeValue)) {
        return false;
      }
      PrivateLifeValue other = (PrivateLifeValue) o;
      // The four fields are compared in declaration order, stopping at the first mismatch.
      if (!Intrinsics.areEqual(religionInfo, other.religionInfo)) {
        return false;
      }
      if (!Intrinsics.areEqual(childPlanInfo, other.childPlanInfo)) {
        return false;
      }
      if (!Intrinsics.areEqual(familyPlanInfo, other.familyPlanInfo)) {
        return false;
      }
      if (!Intrinsics.areEqual(civilStatusInfo, other.civilStatusInfo)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The religion hash times 31 seeds the fold. HashUtil.accumulate then merges the child plan
      // and family plan with multiplier 31, and the civil status hash is added last without a
      // further multiply. Religion and civil status must therefore be non-null.
      int result = religionInfo.hashCode() * 31;
      int withChildPlan = HashUtil.accumulate(childPlanInfo, result, 31);
      int withFamilyPlan = HashUtil.accumulate(familyPlanInfo, withChildPlan, 31);
      return civilStatusInfo.hashCode() + withFamilyPlan;
    }

    @Override
    public String toString() {
      return "PrivateLifeValue(religionInfo=" + religionInfo + ", childPlanInfo=" + childPlanInfo
          + ", familyPlanInfo=" + familyPlanInfo + ", civilStatusInfo=" + civilStatusInfo + ')';
    }
  }

  /**
   * [ProfileFieldBuilder] allows you to build a [ProfileAction].
   */
  public static final class ProfileFieldBuilder {
    /** The value of the field. */
    public final ProfileFieldValue value;

    /**
     * The builder holds the value until build() is called. It can be reused, and each build()
     * returns a new ProfileAction sharing this same value.
     */
    public ProfileFieldBuilder(ProfileFieldValue value) {
      this.value = value;
    }

    public final ProfileAction build() {
      // A null is passed for the marker argument, which selects the only constructor ProfileAction
      // has.
      return new ProfileAction(this, null);
    }
  }
}
