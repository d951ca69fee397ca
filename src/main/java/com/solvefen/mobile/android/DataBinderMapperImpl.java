/*
 * Connects inflated layouts to their binding classes for the androidx data binding library. A
 * static table, layoutIds, turns each layout key taken from an R.layout field into a local number
 * from 1 to 52. The single-view getDataBinder looks that number up and switches on it. It then
 * compares the root view's tag with the expected tag string and constructs the matching binding
 * from the given component and view. Layouts missing from the table yield null, while a mapped
 * layout whose view has no tag, or an unexpected tag, throws. collectDependencies adds one further
 * mapper from the androidx base adapters package.
 */
package com.solvefen.mobile.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountDeletionBinding2;
import app.databinding.AudioPlayerBinding2;
import app.databinding.AudioRecordingBindingImpl;
import app.databinding.BlockUserBinding2;
import app.databinding.ChangePasswordBinding;
import app.databinding.DialogInfoBinding;
import app.databinding.EditNameBindingImpl;
import app.databinding.EditProfileFragmentBinding;
import app.databinding.EditTextBinding2;
import app.databinding.ProfessionalInfoBinding;
import app.databinding.ForgotPasswordBindingImpl;
import app.databinding.FunFactsBindingImpl;
import app.databinding.GenderBindingImpl;
import app.databinding.GenderPreferenceBinding2;
import app.databinding.GenderSettingsBindingImpl;
import app.databinding.HobbiesBinding;
import app.databinding.IconLabelBinding;
import app.databinding.InfoRowBindingImpl;
import app.databinding.LanguageCheckBoxBinding;
import app.databinding.LanguageSelectBindingImpl;
import app.databinding.LifestyleBinding;
import app.databinding.LikeResponseBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.MyProfileFragmentBindingImpl;
import app.databinding.OnboardingBindingImpl;
import app.databinding.OriginSpinnerBinding;
import app.databinding.PrivacySettingsBinding;
import app.databinding.ProfileBinding2;
import app.databinding.ProfileCompAppearanceBinding;
import app.databinding.ProfileCompPrivateLifeBindingImpl;
import app.databinding.ProfileCompStyleBindingImpl;
import app.databinding.ProfileCompletionBinding;
import app.databinding.ProfileCompletionBindingImpl;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileHeaderBinding;
import databinding.ProfileHobbiesHolderBinding;
import databinding.ProfileLikeVoiceHolderBinding;
import app.databinding.ProfileLikesBinding;
import app.databinding.RangeSliderBinding;
import app.databinding.RangeSliderBinding2;
import app.databinding.RecordBinding;
import app.databinding.RecyclerTitleBinding;
import app.databinding.ReportUserBindingImpl;
import app.databinding.SelectableItemBinding;
import app.databinding.ShareLimitBinding;
import app.databinding.ShortPreferenceBindingImpl;
import app.databinding.SignupBindingImpl;
import app.databinding.SignupNameBindingImpl;
import app.databinding.SubscribeBinding;
import app.databinding.SwitchItemBinding;
import app.databinding.TitleBindingImpl;
import app.databinding.TitleRecyclerBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no instance state: every lookup goes through the static layoutIds table, so any two
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps to 52. They must stay above zero, because
   * getDataBinder reads 0, which SparseIntArray.get returns for a missing key, as "not in the
   * table".
   */
  private static final int LAYOUT_FRAGMENTACCOUNTDELETION = 1;
  private static final int LAYOUT_FRAGMENTBLOCKUSERWARNING = 2;
  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 3;
  private static final int LAYOUT_FRAGMENTCOMPLETION = 4;
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 5;
  /**
   * Each constant is used exactly once, in one put and one case. A new layout needs a fresh number
   * in both places, or its lookup falls through to null.
   */
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDCONFIRMATION = 6;
  private static final int LAYOUT_FRAGMENTLIKERESPONSE = 7;
  private static final int LAYOUT_FRAGMENTLOGIN = 8;
  private static final int LAYOUT_FRAGMENTMODIFYPROFILECITY = 9;
  private static final int LAYOUT_FRAGMENTMODIFYPROFILEGENDER = 10;
  private static final int LAYOUT_FRAGMENTMODIFYPROFILEHEIGHT = 11;
  private static final int LAYOUT_FRAGMENTMODIFYPROFILEHOBBIES = 12;
  private static final int LAYOUT_FRAGMENTMODIFYPROFILEJOB = 13;
  private static final int LAYOUT_FRAGMENTMODIFYPROFILELANGUAGE = 14;
  private static final int LAYOUT_FRAGMENTMYPROFILE = 15;
  private static final int LAYOUT_FRAGMENTPROFILE = 16;
  private static final int LAYOUT_FRAGMENTPROFILECOMPLETION = 17;
  private static final int LAYOUT_FRAGMENTPROFILECOMPLETIONADDRESS = 18;
  private static final int LAYOUT_FRAGMENTPROFILECOMPLETIONAPPEARANCE = 19;
  private static final int LAYOUT_FRAGMENTPROFILECOMPLETIONFUNFACTS = 20;
  private static final int LAYOUT_FRAGMENTPROFILECOMPLETIONGENDER = 21;
  private static final int LAYOUT_FRAGMENTPROFILECOMPLETIONHOBBIES = 22;
  private static final int LAYOUT_FRAGMENTPROFILECOMPLETIONLANGUAGE = 23;
  private static final int LAYOUT_FRAGMENTPROFILECOMPLETIONLIFESTYLE = 24;
  private static final int LAYOUT_FRAGMENTPROFILECOMPLETIONORIGIN = 25;
  private static final int LAYOUT_FRAGMENTPROFILECOMPLETIONPREFESSIONAL = 26;
  private static final int LAYOUT_FRAGMENTPROFILECOMPLETIONPRIVATELIFE = 27;
  private static final int LAYOUT_FRAGMENTPROFILECOMPLETIONSTYLE = 28;
  private static final int LAYOUT_FRAGMENTPROFILECOMPLETIONVOICEMESSAGE = 29;
  private static final int LAYOUT_FRAGMENTPROFILELIKES = 30;
  private static final int LAYOUT_FRAGMENTPROFILELIST = 31;
  private static final int LAYOUT_FRAGMENTREPORTUSER = 32;
  private static final int LAYOUT_FRAGMENTSENDLIKE = 33;
  private static final int LAYOUT_FRAGMENTSHORTPREFSUCCESS = 34;
  private static final int LAYOUT_FRAGMENTSHORTPREFERENCE = 35;
  private static final int LAYOUT_FRAGMENTSHORTPREFERENCEAGERANGE = 36;
  private static final int LAYOUT_FRAGMENTSHORTPREFERENCEGENDER = 37;
  private static final int LAYOUT_FRAGMENTSHORTPREFERENCENOTIFICATION = 38;
  private static final int LAYOUT_FRAGMENTSHORTPREFERENCERADIUS = 39;
  private static final int LAYOUT_FRAGMENTSIGNUP = 40;
  private static final int LAYOUT_FRAGMENTSIGNUPNAME = 41;
  private static final int LAYOUT_FRAGMENTSUBSCRIBE = 42;
  /**
   * Item layouts take numbers 43 to 47, after the 42 fragment layouts. The table keeps no notion
   * of kind, only of number.
   */
  private static final int LAYOUT_ITEMCHOICE = 43;
  private static final int LAYOUT_ITEMFUNFACT = 44;
  private static final int LAYOUT_ITEMHOBBY = 45;
  private static final int LAYOUT_ITEMOPTIONLANGUAGE = 46;
  private static final int LAYOUT_ITEMPROFILEDETAIL = 47;
  /**
   * View-holder layouts close the range at 52, the same figure given as the initial capacity of
   * layoutIds.
   */
  private static final int LAYOUT_VIEWHOLDERPROFILEDETAILS = 48;
  private static final int LAYOUT_VIEWHOLDERPROFILEFUNFACTS = 49;
  private static final int LAYOUT_VIEWHOLDERPROFILEGENERALINFO = 50;
  private static final int LAYOUT_VIEWHOLDERPROFILEHOBBIES = 51;
  private static final int LAYOUT_VIEWHOLDERPROFILELIKEVOICE = 52;

  /**
   * Keyed by the R.layout field values, with the local numbers above as values. It is static, so
   * one table is shared by all instances and filled once when the class is initialised. It is
   * sized for the 52 entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(52);

  static {
    // Each put pairs one layout key with its local number. Putting the same key twice would keep
    // only the later number, since SparseIntArray replaces the value stored for an existing key.
    layoutIds.put(R.layout.fragment_account_deletion, LAYOUT_FRAGMENTACCOUNTDELETION);
    layoutIds.put(R.layout.fragment_block_user_warning, LAYOUT_FRAGMENTBLOCKUSERWARNING);
    layoutIds.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    layoutIds.put(R.layout.fragment_completion, LAYOUT_FRAGMENTCOMPLETION);
    layoutIds.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    layoutIds.put(R.layout.fragment_forgot_password_confirmation, LAYOUT_FRAGMENTFORGOTPASSWORDCONFIRMATION);
    layoutIds.put(R.layout.fragment_like_response, LAYOUT_FRAGMENTLIKERESPONSE);
    // fragment_login maps to 8, the only local number whose case in getDataBinder accepts two
    // different tags.
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_modify_profile_city, LAYOUT_FRAGMENTMODIFYPROFILECITY);
    layoutIds.put(R.layout.fragment_modify_profile_gender, LAYOUT_FRAGMENTMODIFYPROFILEGENDER);
    layoutIds.put(R.layout.fragment_modify_profile_height, LAYOUT_FRAGMENTMODIFYPROFILEHEIGHT);
    layoutIds.put(R.layout.fragment_modify_profile_hobbies, LAYOUT_FRAGMENTMODIFYPROFILEHOBBIES);
    layoutIds.put(R.layout.fragment_modify_profile_job, LAYOUT_FRAGMENTMODIFYPROFILEJOB);
    layoutIds.put(R.layout.fragment_modify_profile_language, LAYOUT_FRAGMENTMODIFYPROFILELANGUAGE);
    layoutIds.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    layoutIds.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    // fragment_profile_completion gets 17 here, while fragment_profile_list gets 31 further down.
    // The two resolve to different binding classes in the switch.
    layoutIds.put(R.layout.fragment_profile_completion, LAYOUT_FRAGMENTPROFILECOMPLETION);
    layoutIds.put(R.layout.fragment_profile_completion_address, LAYOUT_FRAGMENTPROFILECOMPLETIONADDRESS);
    layoutIds.put(R.layout.fragment_profile_completion_appearance, LAYOUT_FRAGMENTPROFILECOMPLETIONAPPEARANCE);
    layoutIds.put(R.layout.fragment_profile_completion_fun_facts, LAYOUT_FRAGMENTPROFILECOMPLETIONFUNFACTS);
    layoutIds.put(R.layout.fragment_profile_completion_gender, LAYOUT_FRAGMENTPROFILECOMPLETIONGENDER);
    layoutIds.put(R.layout.fragment_profile_completion_hobbies, LAYOUT_FRAGMENTPROFILECOMPLETIONHOBBIES);
    layoutIds.put(R.layout.fragment_profile_completion_language, LAYOUT_FRAGMENTPROFILECOMPLETIONLANGUAGE);
    layoutIds.put(R.layout.fragment_profile_completion_lifestyle, LAYOUT_FRAGMENTPROFILECOMPLETIONLIFESTYLE);
    layoutIds.put(R.layout.fragment_profile_completion_origin, LAYOUT_FRAGMENTPROFILECOMPLETIONORIGIN);
    layoutIds.put(R.layout.fragment_profile_completion_prefessional, LAYOUT_FRAGMENTPROFILECOMPLETIONPREFESSIONAL);
    layoutIds.put(R.layout.fragment_profile_completion_private_life, LAYOUT_FRAGMENTPROFILECOMPLETIONPRIVATELIFE);
    layoutIds.put(R.layout.fragment_profile_completion_style, LAYOUT_FRAGMENTPROFILECOMPLETIONSTYLE);
    layoutIds.put(R.layout.fragment_profile_completion_voice_message, LAYOUT_FRAGMENTPROFILECOMPLETIONVOICEMESSAGE);
    layoutIds.put(R.layout.fragment_profile_likes, LAYOUT_FRAGMENTPROFILELIKES);
    layoutIds.put(R.layout.fragment_profile_list, LAYOUT_FRAGMENTPROFILELIST);
    layoutIds.put(R.layout.fragment_report_user, LAYOUT_FRAGMENTREPORTUSER);
    layoutIds.put(R.layout.fragment_send_like, LAYOUT_FRAGMENTSENDLIKE);
    layoutIds.put(R.layout.fragment_short_pref_success, LAYOUT_FRAGMENTSHORTPREFSUCCESS);
    layoutIds.put(R.layout.fragment_short_preference, LAYOUT_FRAGMENTSHORTPREFERENCE);
    layoutIds.put(R.layout.fragment_short_preference_age_range, LAYOUT_FRAGMENTSHORTPREFERENCEAGERANGE);
    layoutIds.put(R.layout.fragment_short_preference_gender, LAYOUT_FRAGMENTSHORTPREFERENCEGENDER);
    layoutIds.put(R.layout.fragment_short_preference_notification, LAYOUT_FRAGMENTSHORTPREFERENCENOTIFICATION);
    layoutIds.put(R.layout.fragment_short_preference_radius, LAYOUT_FRAGMENTSHORTPREFERENCERADIUS);
    layoutIds.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    layoutIds.put(R.layout.fragment_signup_name, LAYOUT_FRAGMENTSIGNUPNAME);
    layoutIds.put(R.layout.fragment_subscribe, LAYOUT_FRAGMENTSUBSCRIBE);
    // Item rows share the table with the fragment layouts and are looked up the same way.
    layoutIds.put(R.layout.item_choice, LAYOUT_ITEMCHOICE);
    layoutIds.put(R.layout.item_fun_fact, LAYOUT_ITEMFUNFACT);
    layoutIds.put(R.layout.item_hobby, LAYOUT_ITEMHOBBY);
    layoutIds.put(R.layout.item_option_language, LAYOUT_ITEMOPTIONLANGUAGE);
    layoutIds.put(R.layout.item_profile_detail, LAYOUT_ITEMPROFILEDETAIL);
    layoutIds.put(R.layout.view_holder_profile_details, LAYOUT_VIEWHOLDERPROFILEDETAILS);
    layoutIds.put(R.layout.view_holder_profile_fun_facts, LAYOUT_VIEWHOLDERPROFILEFUNFACTS);
    layoutIds.put(R.layout.view_holder_profile_general_info, LAYOUT_VIEWHOLDERPROFILEGENERALINFO);
    layoutIds.put(R.layout.view_holder_profile_hobbies, LAYOUT_VIEWHOLDERPROFILEHOBBIES);
    // This last put covers number 52, so after the static block every constant above has exactly
    // one key pointing at it.
    layoutIds.put(R.layout.view_holder_profile_like_voice, LAYOUT_VIEWHOLDERPROFILELIKEVOICE);
  }

  /**
   * Resolves one root view to its binding. It looks layoutId up in layoutIds, requires a tag on
   * the view, and lets the switch pick the constructor whose expected tag equals that tag. For
   * example, the fragment_login key gives 8, and a view tagged "layout/fragment_login_0" yields a
   * new LoginBindingImpl. The same key with the tag "layout/fragment_signup_0" throws
   * IllegalArgumentException, whose message ends in that tag. A key absent from the table returns
   * null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any unknown layoutId becomes 0
    // here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only mapped layouts go on to the tag check. All others skip to the final return null, so an
    // untagged view of an unknown layout does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared in the chosen case. Each expected literal is a layout
      // prefix, a slash, the layout name and a trailing _0.
      final Object tag = view.getTag();
      // A null tag is rejected here with a plain RuntimeException, before any case runs. This is
      // separate from the IllegalArgumentException thrown when a tag is present but does not
      // match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding built from component and view, or throws; none
      // breaks out. Reaching the final return null from inside this block would need a table
      // number that has no case.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACCOUNTDELETION: {
          // Calling equals on the literal keeps the comparison working when the tag is not a
          // String. Such a tag just fails to match and ends in the exception below.
          if ("layout/fragment_account_deletion_0".equals(tag)) {
            return new AccountDeletionBinding2(component, view);
          }
          // Intrinsics.stringPlus appends the received tag to the message, so the failure shows
          // the tag the view actually carried.
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_account_deletion is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBLOCKUSERWARNING: {
          if ("layout/fragment_block_user_warning_0".equals(tag)) {
            return new BlockUserBinding2(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_block_user_warning is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_change_password is invalid. Received: ", tag));
        }
        // The binding class for each layout is fixed by this switch alone, and the names need not
        // match, as with fragment_completion and ProfileHeaderBinding. Swapping a binding class
        // means editing its case here.
        case  LAYOUT_FRAGMENTCOMPLETION: {
          if ("layout/fragment_completion_0".equals(tag)) {
            return new ProfileHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_completion is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_forgot_password is invalid. Received: ", tag));
        }
        // The confirmation layout has its own case and binds to DialogInfoBinding, separate from
        // the ForgotPasswordBindingImpl chosen for fragment_forgot_password just above.
        case  LAYOUT_FRAGMENTFORGOTPASSWORDCONFIRMATION: {
          if ("layout/fragment_forgot_password_confirmation_0".equals(tag)) {
            return new DialogInfoBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_forgot_password_confirmation is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLIKERESPONSE: {
          if ("layout/fragment_like_response_0".equals(tag)) {
            return new LikeResponseBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_like_response is invalid. Received: ", tag));
        }
        // The login layout accepts two tags. The plain layout prefix gives LoginBindingImpl and
        // the layout-h700dp prefix gives LoginBinding, so the binding class depends on which tag
        // the inflated view carries.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          // Checked only after the plain tag fails. The two literals differ in prefix, so at most
          // one can match a given tag.
          if ("layout-h700dp/fragment_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          // Any third tag still throws, even though this case accepts two.
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMODIFYPROFILECITY: {
          if ("layout/fragment_modify_profile_city_0".equals(tag)) {
            return new EditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_modify_profile_city is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMODIFYPROFILEGENDER: {
          if ("layout/fragment_modify_profile_gender_0".equals(tag)) {
            return new GenderSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_modify_profile_gender is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMODIFYPROFILEHEIGHT: {
          if ("layout/fragment_modify_profile_height_0".equals(tag)) {
            return new EditProfileFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_modify_profile_height is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMODIFYPROFILEHOBBIES: {
          if ("layout/fragment_modify_profile_hobbies_0".equals(tag)) {
            return new ShareLimitBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_modify_profile_hobbies is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMODIFYPROFILEJOB: {
          if ("layout/fragment_modify_profile_job_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_modify_profile_job is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMODIFYPROFILELANGUAGE: {
          if ("layout/fragment_modify_profile_language_0".equals(tag)) {
            return new PrivacySettingsBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_modify_profile_language is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            return new MyProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_my_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileBinding2(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile is invalid. Received: ", tag));
        }
        // Layout number 17 resolves to ProfileCompletionBindingImpl. Keep it apart from case 31,
        // whose class name lacks the Impl suffix.
        case  LAYOUT_FRAGMENTPROFILECOMPLETION: {
          if ("layout/fragment_profile_completion_0".equals(tag)) {
            return new ProfileCompletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_completion is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILECOMPLETIONADDRESS: {
          if ("layout/fragment_profile_completion_address_0".equals(tag)) {
            return new EditTextBinding2(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_completion_address is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILECOMPLETIONAPPEARANCE: {
          if ("layout/fragment_profile_completion_appearance_0".equals(tag)) {
            return new ProfileCompAppearanceBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_completion_appearance is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILECOMPLETIONFUNFACTS: {
          if ("layout/fragment_profile_completion_fun_facts_0".equals(tag)) {
            return new FunFactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_completion_fun_facts is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILECOMPLETIONGENDER: {
          if ("layout/fragment_profile_completion_gender_0".equals(tag)) {
            return new GenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_completion_gender is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILECOMPLETIONHOBBIES: {
          if ("layout/fragment_profile_completion_hobbies_0".equals(tag)) {
            return new HobbiesBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_completion_hobbies is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILECOMPLETIONLANGUAGE: {
          if ("layout/fragment_profile_completion_language_0".equals(tag)) {
            return new LanguageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_completion_language is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILECOMPLETIONLIFESTYLE: {
          if ("layout/fragment_profile_completion_lifestyle_0".equals(tag)) {
            return new LifestyleBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_completion_lifestyle is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILECOMPLETIONORIGIN: {
          if ("layout/fragment_profile_completion_origin_0".equals(tag)) {
            return new OriginSpinnerBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_completion_origin is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILECOMPLETIONPREFESSIONAL: {
          if ("layout/fragment_profile_completion_prefessional_0".equals(tag)) {
            return new ProfessionalInfoBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_completion_prefessional is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILECOMPLETIONPRIVATELIFE: {
          if ("layout/fragment_profile_completion_private_life_0".equals(tag)) {
            return new ProfileCompPrivateLifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_completion_private_life is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILECOMPLETIONSTYLE: {
          if ("layout/fragment_profile_completion_style_0".equals(tag)) {
            return new ProfileCompStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_completion_style is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILECOMPLETIONVOICEMESSAGE: {
          if ("layout/fragment_profile_completion_voice_message_0".equals(tag)) {
            return new RecordBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_completion_voice_message is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILELIKES: {
          if ("layout/fragment_profile_likes_0".equals(tag)) {
            return new ProfileLikesBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_likes is invalid. Received: ", tag));
        }
        // fragment_profile_list is built as ProfileCompletionBinding, a different class from the
        // ProfileCompletionBindingImpl used for fragment_profile_completion.
        case  LAYOUT_FRAGMENTPROFILELIST: {
          if ("layout/fragment_profile_list_0".equals(tag)) {
            return new ProfileCompletionBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREPORTUSER: {
          if ("layout/fragment_report_user_0".equals(tag)) {
            return new ReportUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_report_user is invalid. Received: ", tag));
        }
        // fragment_send_like is built as AudioRecordingBindingImpl. As elsewhere, the tag must
        // name fragment_send_like itself, or the case throws.
        case  LAYOUT_FRAGMENTSENDLIKE: {
          if ("layout/fragment_send_like_0".equals(tag)) {
            return new AudioRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_send_like is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHORTPREFSUCCESS: {
          if ("layout/fragment_short_pref_success_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_short_pref_success is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHORTPREFERENCE: {
          if ("layout/fragment_short_preference_0".equals(tag)) {
            return new ShortPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_short_preference is invalid. Received: ", tag));
        }
        // The age range layout uses RangeSliderBinding, while the radius layout below uses
        // RangeSliderBinding2. These are two distinct classes picked by layout number, 36 versus
        // 39.
        case  LAYOUT_FRAGMENTSHORTPREFERENCEAGERANGE: {
          if ("layout/fragment_short_preference_age_range_0".equals(tag)) {
            return new RangeSliderBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_short_preference_age_range is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHORTPREFERENCEGENDER: {
          if ("layout/fragment_short_preference_gender_0".equals(tag)) {
            return new GenderPreferenceBinding2(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_short_preference_gender is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHORTPREFERENCENOTIFICATION: {
          if ("layout/fragment_short_preference_notification_0".equals(tag)) {
            return new SwitchItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_short_preference_notification is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHORTPREFERENCERADIUS: {
          if ("layout/fragment_short_preference_radius_0".equals(tag)) {
            return new RangeSliderBinding2(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_short_preference_radius is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new SignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_signup is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSIGNUPNAME: {
          if ("layout/fragment_signup_name_0".equals(tag)) {
            return new SignupNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_signup_name is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSUBSCRIBE: {
          if ("layout/fragment_subscribe_0".equals(tag)) {
            return new SubscribeBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_subscribe is invalid. Received: ", tag));
        }
        // Item and view-holder layouts go through the same tag check as fragments. Each binding is
        // built over the single view passed in.
        case  LAYOUT_ITEMCHOICE: {
          if ("layout/item_choice_0".equals(tag)) {
            return new SelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_choice is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFUNFACT: {
          if ("layout/item_fun_fact_0".equals(tag)) {
            return new InfoRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_fun_fact is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOBBY: {
          if ("layout/item_hobby_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_hobby is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMOPTIONLANGUAGE: {
          if ("layout/item_option_language_0".equals(tag)) {
            return new LanguageCheckBoxBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_option_language is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPROFILEDETAIL: {
          if ("layout/item_profile_detail_0".equals(tag)) {
            return new IconLabelBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_profile_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWHOLDERPROFILEDETAILS: {
          if ("layout/view_holder_profile_details_0".equals(tag)) {
            return new RecyclerTitleBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_holder_profile_details is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWHOLDERPROFILEFUNFACTS: {
          if ("layout/view_holder_profile_fun_facts_0".equals(tag)) {
            return new TitleRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_holder_profile_fun_facts is invalid. Received: ", tag));
        }
        // view_holder_profile_general_info is built as AudioPlayerBinding2, chosen by number 50
        // like any other case.
        case  LAYOUT_VIEWHOLDERPROFILEGENERALINFO: {
          if ("layout/view_holder_profile_general_info_0".equals(tag)) {
            return new AudioPlayerBinding2(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_holder_profile_general_info is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWHOLDERPROFILEHOBBIES: {
          if ("layout/view_holder_profile_hobbies_0".equals(tag)) {
            // This binding and the like-voice binding below are imported from the databinding
            // package. All other bindings here come from app.databinding.
            return new ProfileHobbiesHolderBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_holder_profile_hobbies is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWHOLDERPROFILELIKEVOICE: {
          if ("layout/view_holder_profile_like_voice_0".equals(tag)) {
            return new ProfileLikeVoiceHolderBinding(component, view);
          }
          // The last case ends, like every other, in a throw that names its own layout.
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_holder_profile_like_voice is invalid. Received: ", tag));
        }
      }
    }
    // Reached for layout keys not in layoutIds. Mapped layouts have either returned or thrown
    // before this point.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table lookup, which also keeps views[0] below
    // from being read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. A missing tag throws the same RuntimeException as
      // in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(java.lang.String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh one-element list on every call. The mapper it holds is also created anew each
    // time, so callers never share an instance through this method.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
