/*
 * Holds the application-wide object graph and the chain of child components under it. Ten
 * singletons (four Firebase-backed datastores, a preferences file, a local store over it, three
 * repositories and a language preference) sit in volatile fields, and each is built once on first
 * request by double-checked locking on that field's own sentinel. The retained component creates
 * activity components, which create fragment components, and it also feeds ViewModel components
 * whose SwitchingProvider turns an id into one of thirty ViewModels. Every ViewModel gets the
 * shared app-level singletons. The activity hands the ViewModel factory a key set that must match
 * the provider map.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.auth.FirebaseAuth;
import com.solvefen.mobile.android.UPDateApplication;
import com.solvefen.mobile.android.data.datastore.AuthDatastore;
import com.solvefen.mobile.android.data.datastore.FirestoreDatastore;
import com.solvefen.mobile.android.data.datastore.FunctionsDatastore;
import com.solvefen.mobile.android.data.datastore.StorageDatastore;
import com.solvefen.mobile.android.data.repository.AuthRepository;
import com.solvefen.mobile.android.data.repository.ChatRepository;
import com.solvefen.mobile.android.data.repository.ProfileRepository;
import com.solvefen.mobile.android.features.SplashActivity;
import com.solvefen.mobile.android.features.authentication.AuthViewModel;
import com.solvefen.mobile.android.features.authentication.AuthenticationActivity;
import com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordFragment;
import com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordViewModel;
import com.solvefen.mobile.android.features.authentication.login.LoginFragment;
import com.solvefen.mobile.android.features.authentication.login.LoginViewModel;
import com.solvefen.mobile.android.features.authentication.signup.SignupFragment;
import com.solvefen.mobile.android.features.authentication.signup.SignupViewModel;
import com.solvefen.mobile.android.features.main.MainActivity;
import com.solvefen.mobile.android.features.main.accountDeletion.AccountDeletionFragment;
import com.solvefen.mobile.android.features.main.accountDeletion.AccountDeletionViewModel;
import com.solvefen.mobile.android.features.main.appLanguage.AppLanguageFragment;
import com.solvefen.mobile.android.features.main.appLanguage.AppLanguageViewModel;
import com.solvefen.mobile.android.features.main.changePassword.ChangePasswordFragment;
import com.solvefen.mobile.android.features.main.changePassword.ChangePasswordViewModel;
import com.solvefen.mobile.android.features.main.chat.conversation.ConversationFragment;
import com.solvefen.mobile.android.features.main.chat.conversation.ConversationViewModel;
import com.solvefen.mobile.android.features.main.chat.welvaTec.WelvaTecFragment;
import com.solvefen.mobile.android.features.main.chat.welvaTec.WelvaTecViewModel;
import com.solvefen.mobile.android.features.main.chat.list.ConversationListFragment;
import com.solvefen.mobile.android.features.main.chat.list.ConversationListViewModel;
import com.solvefen.mobile.android.features.main.chat.sharePhotoPermission.SharePhotoPermissionFragment;
import com.solvefen.mobile.android.features.main.chat.sharePhotoPermission.SharePhotoPermissionViewModel;
import com.solvefen.mobile.android.features.main.helpAndSupport.HelpAndSupportFragment;
import com.solvefen.mobile.android.features.main.helpAndSupport.HelpAndSupportViewModel;
import com.solvefen.mobile.android.features.main.home.HomeFragment;
import com.solvefen.mobile.android.features.main.home.HomeViewModel;
import com.solvefen.mobile.android.features.main.home.block.BlockUserViewModel;
import com.solvefen.mobile.android.features.main.home.block.BlockUserWarningFragment;
import com.solvefen.mobile.android.features.main.home.discover.DiscoverFragment;
import com.solvefen.mobile.android.features.main.home.discover.DiscoverViewModel;
import com.solvefen.mobile.android.features.main.home.discover.ProfileDiscoverFragment;
import com.solvefen.mobile.android.features.main.home.discover.ProfileDiscoverViewModel;
import com.solvefen.mobile.android.features.main.home.discover.ProfileLikesFragment;
import com.solvefen.mobile.android.features.main.home.discover.ProfileLikesViewModel;
import com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseFragment;
import com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseViewModel;
import com.solvefen.mobile.android.features.main.home.myProfile.MyProfileFragment;
import com.solvefen.mobile.android.features.main.home.myProfile.MyProfileViewModel;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel;
// not in the build yet (MyProfileEditViewModel): import com.solvefen.mobile.android.features.main.home.myProfileUpdate.MyProfileEditViewModel;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.MyProfileUpdateFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileAlcoholFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileAudioFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileChildrenFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileCityFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileCivilStatusFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileDegreeFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileFamilyFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileFigureFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileFunFactsFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileGenderFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileHeightFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileHobbiesFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileJobFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileLanguageFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileOriginFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileReligionFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileStyleFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileTabaccoFragment;
import com.solvefen.mobile.android.features.main.home.profile.ProfileFragment;
import com.solvefen.mobile.android.features.main.home.profile.ProfileViewModel;
import com.solvefen.mobile.android.features.main.home.profileCompletion.ProfileCompletionFragment;
import com.solvefen.mobile.android.features.main.home.profileCompletion.ProfileCompletionViewModel;
import com.solvefen.mobile.android.features.main.home.report.ReportUserFragment;
import com.solvefen.mobile.android.features.main.home.report.ReportUserViewModel;
import com.solvefen.mobile.android.features.main.home.sendLike.SendLikeFragment;
import com.solvefen.mobile.android.features.main.home.sendLike.SendLikeViewModel;
import com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceFragment;
import com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceViewModel;
import com.solvefen.mobile.android.features.main.mySubscription.MySubscriptionFragment;
import com.solvefen.mobile.android.features.main.mySubscription.MySubscriptionViewModel;
import com.solvefen.mobile.android.features.main.promoCode.PromoCodeFragment;
import com.solvefen.mobile.android.features.main.promoCode.PromoCodeViewModel;
import com.solvefen.mobile.android.features.main.subscribe.SubscribeFragment;
import com.solvefen.mobile.android.features.main.subscribe.SubscribeViewModel;
import com.solvefen.mobile.android.features.main.userPreference.UserPreferenceFragment;
import com.solvefen.mobile.android.features.main.userPreference.UserPreferenceViewModel;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateAgeFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateChoiceFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateDegreeFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateDistanceFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateGenderFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateHeightFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateLanguageFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateViewModel;
import com.solvefen.mobile.android.services.UDMessagingService;

import app.language.LanguagePreference;
import preferences.ProfileLocalStore;
import modules.FirestoreModule_ProvideFirestoreDatastoreFactory;
import modules.FunctionsModule_ProvideFunctionsDatastoreFactory;

import java.util.Map;
import java.util.Objects;

/**
 * A component whose lifetime is the life of the application.
 */
public final class AppComponentImpl extends Hilt_UPDateApplication_GeneratedInjector {
  /**
   * Source of the application Context. It is read through
   * ApplicationContextModule_ProvideContextFactory.provideContext both when the preferences file
   * is first opened and each time an activity asks for its ViewModel factory, so both work on the
   * application's context and never on an activity's.
   */
  public final dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule;

  /**
   * Self-reference passed into every builder and child component, so all nested components reach
   * the singletons through this one instance and its fields.
   */
  public final AppComponentImpl appComponentImpl = this;

  // Each holder starts as a sentinel and is replaced once by double-checked locking.
  public volatile Object authDatastore = new dagger.internal.MemoizedSentinel();

  /**
   * Each holder below is typed Object because it holds either the sentinel or the finished
   * singleton. Only the matching accessor writes it, and once it is set it is never replaced.
   */
  public volatile Object firestoreDatastore = new dagger.internal.MemoizedSentinel();

  public volatile Object storageDatastore = new dagger.internal.MemoizedSentinel();

  public volatile Object functionsDatastore = new dagger.internal.MemoizedSentinel();

  /**
   * Filled with the preferences file named app_pref. sharedDatastore reads this accessor, so the
   * file is opened the first time the local store is built, if not earlier.
   */
  public volatile Object sharedPreferences = new dagger.internal.MemoizedSentinel();

  /**
   * The ProfileLocalStore over those preferences. Every repository and the language preference
   * receive this same instance, so all local reads and writes in this component go through one
   * object.
   */
  public volatile Object sharedDatastore = new dagger.internal.MemoizedSentinel();

  /**
   * The repository holders below are read through static accessors that take the component as an
   * argument. The ViewModel providers call them that way, passing the app component they reach
   * through their ViewModel component.
   */
  public volatile Object authRepository = new dagger.internal.MemoizedSentinel();

  /**
   * Holds a LanguagePreference, built from the shared local store alone, with no Firebase-backed
   * datastore involved.
   */
  public volatile Object appLanguageRepository = new dagger.internal.MemoizedSentinel();

  public volatile Object profileRepository = new dagger.internal.MemoizedSentinel();

  public volatile Object chatRepository = new dagger.internal.MemoizedSentinel();

  /**
   * Only the context module is stored. Nothing is created here, so constructing the component
   * opens no preferences file and touches no Firebase instance until an accessor first runs.
   */
  public AppComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
  }

  /**
   * Empty body: the application object gets no fields set by this component.
   */
  @Override
  public void injectApplication(UPDateApplication application) {
  }

  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a fresh builder bound to this component. The caller must pass a non-null
    // Service to it before build(), or build() fails its requirement check.
    return new ServiceComponentBuilderImpl(appComponentImpl);
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call makes a new retained component with its own lifecycle holder, while every retained
    // component shares this component's singletons.
    return new ActivityRetainedComponentBuilderImpl(appComponentImpl);
  }

  /**
   * Double-checked lazy creation. After the first build, the unlocked volatile read returns at
   * once. Otherwise the thread locks the sentinel object itself, which belongs to this field
   * alone, and reads the field again, because another thread may have filled it while this one
   * waited for the lock.
   */
  public final AuthDatastore authDatastore() {
    Object local = authDatastore;
    if (local instanceof dagger.internal.MemoizedSentinel) {
      // Locking the sentinel rather than the component means two different singletons can be built
      // at the same time by different threads without waiting on each other.
      synchronized (local) {
        local = authDatastore;
        if (local instanceof dagger.internal.MemoizedSentinel) {
          // FirebaseAuth.getInstance() is reached only here, once per component, inside the lock.
          // Every later caller gets the same AuthDatastore wrapping that instance.
          local = new AuthDatastore(FirebaseAuth.getInstance());
          // Compares what the field holds now with the new object. If a re-entrant call during
          // construction already stored a different object, this throws rather than silently
          // replacing it.
          dagger.internal.DoubleCheck.reentrantCheck(authDatastore, local);
          // The volatile write publishes the fully built object. Later readers see it on their
          // first read and never take the lock.
          authDatastore = local;
        }
      }
    }
    // The cast holds because this field only ever receives the sentinel or an AuthDatastore, and
    // the sentinel branch has been left by this point.
    return (AuthDatastore) local;
  }

  /**
   * Same pattern as authDatastore. The instance comes from the Firestore module's static provider
   * method rather than a constructor, so its configuration is decided in that module.
   */
  public final FirestoreDatastore firestoreDatastore() {
    Object local = firestoreDatastore;
    if (local instanceof dagger.internal.MemoizedSentinel) {
      synchronized (local) {
        local = firestoreDatastore;
        if (local instanceof dagger.internal.MemoizedSentinel) {
          local = FirestoreModule_ProvideFirestoreDatastoreFactory.provideFirestoreDatastore();
          dagger.internal.DoubleCheck.reentrantCheck(firestoreDatastore, local);
          firestoreDatastore = local;
        }
      }
    }
    return (FirestoreDatastore) local;
  }

  /**
   * Same pattern, wrapping FirebaseStorage.getInstance(), which is obtained once inside the lock.
   */
  public final StorageDatastore storageDatastore() {
    Object local = storageDatastore;
    if (local instanceof dagger.internal.MemoizedSentinel) {
      synchronized (local) {
        local = storageDatastore;
        if (local instanceof dagger.internal.MemoizedSentinel) {
          local = new StorageDatastore(com.google.firebase.storage.FirebaseStorage.getInstance());
          dagger.internal.DoubleCheck.reentrantCheck(storageDatastore, local);
          storageDatastore = local;
        }
      }
    }
    return (StorageDatastore) local;
  }

  /**
   * Same pattern, delegating creation to the Functions module's static provider method.
   */
  public final FunctionsDatastore functionsDatastore() {
    Object local = functionsDatastore;
    if (local instanceof dagger.internal.MemoizedSentinel) {
      synchronized (local) {
        local = functionsDatastore;
        if (local instanceof dagger.internal.MemoizedSentinel) {
          local = FunctionsModule_ProvideFunctionsDatastoreFactory.provideFunctionsDatastore();
          dagger.internal.DoubleCheck.reentrantCheck(functionsDatastore, local);
          functionsDatastore = local;
        }
      }
    }
    return (FunctionsDatastore) local;
  }

  /**
   * Same pattern over the preferences file app_pref opened in private mode. Repeated calls return
   * the one SharedPreferences object cached in the field.
   */
  public final SharedPreferences sharedPreferences() {
    Object local = sharedPreferences;
    if (local instanceof dagger.internal.MemoizedSentinel) {
      synchronized (local) {
        local = sharedPreferences;
        if (local instanceof dagger.internal.MemoizedSentinel) {
          // The context is fetched only while the field still holds the sentinel, so it is read
          // once for the life of this component.
          Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);
          // A null context stops here with a NullPointerException carrying this message, before
          // any preferences call is attempted.
          Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
          local = context.getSharedPreferences("app_pref", Context.MODE_PRIVATE);
          dagger.internal.DoubleCheck.reentrantCheck(sharedPreferences, local);
          sharedPreferences = local;
        }
      }
    }
    return (SharedPreferences) local;
  }

  /**
   * Builds the local store on the shared preferences. sharedPreferences() runs while this field's
   * sentinel lock is held and takes the preferences lock inside it. No shown accessor nests these
   * two locks in the opposite order.
   */
  public final ProfileLocalStore sharedDatastore() {
    Object local = sharedDatastore;
    if (local instanceof dagger.internal.MemoizedSentinel) {
      synchronized (local) {
        local = sharedDatastore;
        if (local instanceof dagger.internal.MemoizedSentinel) {
          local = new ProfileLocalStore(sharedPreferences());
          dagger.internal.DoubleCheck.reentrantCheck(sharedDatastore, local);
          sharedDatastore = local;
        }
      }
    }
    return (ProfileLocalStore) local;
  }

  /**
   * Builds AuthRepository from all four datastores plus the local store, fetching each through its
   * own accessor while this sentinel is held. A first request can therefore create up to six other
   * singletons. Example: on a fresh component, asking for LoginViewModel runs this method, which
   * builds authDatastore, firestoreDatastore, storageDatastore, functionsDatastore, then
   * sharedDatastore, which in turn opens sharedPreferences.
   */
  public static AuthRepository authRepository(AppComponentImpl appComponentImpl) {
    Object local = appComponentImpl.authRepository;
    if (local instanceof dagger.internal.MemoizedSentinel) {
      synchronized (local) {
        local = appComponentImpl.authRepository;
        if (local instanceof dagger.internal.MemoizedSentinel) {
          // The arguments follow the constructor's order: auth, Firestore, storage, Functions,
          // then the local store. profileRepository and chatRepository pass the same five
          // singletons in the same order, so all three repositories share one set of datastores.
          local = new AuthRepository(appComponentImpl.authDatastore(), appComponentImpl.firestoreDatastore(), appComponentImpl.storageDatastore(), appComponentImpl.functionsDatastore(), appComponentImpl.sharedDatastore());
          dagger.internal.DoubleCheck.reentrantCheck(appComponentImpl.authRepository, local);
          appComponentImpl.authRepository = local;
        }
      }
    }
    return (AuthRepository) local;
  }

  /**
   * Needs only the local store, so a first call creates at most sharedDatastore and
   * sharedPreferences and never a Firebase-backed datastore. That keeps the language screens and
   * the home screen light on a cold start.
   */
  public static LanguagePreference appLanguageRepository(AppComponentImpl appComponentImpl) {
    Object local = appComponentImpl.appLanguageRepository;
    if (local instanceof dagger.internal.MemoizedSentinel) {
      synchronized (local) {
        local = appComponentImpl.appLanguageRepository;
        if (local instanceof dagger.internal.MemoizedSentinel) {
          local = new LanguagePreference(appComponentImpl.sharedDatastore());
          dagger.internal.DoubleCheck.reentrantCheck(appComponentImpl.appLanguageRepository, local);
          appComponentImpl.appLanguageRepository = local;
        }
      }
    }
    return (LanguagePreference) local;
  }

  /**
   * Takes the same five dependencies as authRepository. If another repository was built first,
   * this one reuses the datastores already cached and only constructs itself.
   */
  public static ProfileRepository profileRepository(AppComponentImpl appComponentImpl) {
    Object local = appComponentImpl.profileRepository;
    if (local instanceof dagger.internal.MemoizedSentinel) {
      synchronized (local) {
        local = appComponentImpl.profileRepository;
        if (local instanceof dagger.internal.MemoizedSentinel) {
          local = new ProfileRepository(appComponentImpl.authDatastore(), appComponentImpl.firestoreDatastore(), appComponentImpl.storageDatastore(), appComponentImpl.functionsDatastore(), appComponentImpl.sharedDatastore());
          dagger.internal.DoubleCheck.reentrantCheck(appComponentImpl.profileRepository, local);
          appComponentImpl.profileRepository = local;
        }
      }
    }
    return (ProfileRepository) local;
  }

  /**
   * Same five dependencies as the other repositories. This singleton backs the four chat-related
   * ViewModels in the switch below.
   */
  public static ChatRepository chatRepository(AppComponentImpl appComponentImpl) {
    Object local = appComponentImpl.chatRepository;
    if (local instanceof dagger.internal.MemoizedSentinel) {
      synchronized (local) {
        local = appComponentImpl.chatRepository;
        if (local instanceof dagger.internal.MemoizedSentinel) {
          local = new ChatRepository(appComponentImpl.authDatastore(), appComponentImpl.firestoreDatastore(), appComponentImpl.storageDatastore(), appComponentImpl.functionsDatastore(), appComponentImpl.sharedDatastore());
          dagger.internal.DoubleCheck.reentrantCheck(appComponentImpl.chatRepository, local);
          appComponentImpl.chatRepository = local;
        }
      }
    }
    return (ChatRepository) local;
  }

  /**
   * Collects the Service for one service component. service(...) rejects null at once, and build()
   * throws if service(...) was never called, so the required order is service, then build.
   */
  public static final class ServiceComponentBuilderImpl implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    public Service service;

    public ServiceComponentBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      this.service = dagger.internal.Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceC build() {
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(appComponentImpl, service);
    }
  }

  /**
   * Needs no input, so build() can be called straight away. Each call returns a new retained
   * component.
   */
  public static final class ActivityRetainedComponentBuilderImpl implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    public ActivityRetainedComponentBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityRetainedC build() {
      return new ActivityRetainedCImpl(appComponentImpl);
    }
  }

  public static final class ServiceCImpl extends ServiceC {
    public ServiceCImpl(AppComponentImpl appComponentImpl, Service service) {
    }

    @Override
    public void inject(UDMessagingService uDMessagingService) {
    }
  }

  /**
   * Middle of the component chain. It is the parent passed to both activity builders and ViewModel
   * builders, and it carries the app component along so both can reach the singletons.
   */
  public static final class ActivityRetainedCImpl extends ActivityRetainedC {
    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * One ActivityRetainedLifecycle per retained component, created on first request with the same
     * sentinel locking used for the app-level singletons.
     */
    public volatile Object activityRetainedLifecycle = new dagger.internal.MemoizedSentinel();

    public ActivityRetainedCImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Passes both the app component and this retained component, so each activity component, and
      // the fragment components it makes, resolves everything from the same parents.
      return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      Object local = activityRetainedLifecycle;
      if (local instanceof dagger.internal.MemoizedSentinel) {
        synchronized (local) {
          local = activityRetainedLifecycle;
          if (local instanceof dagger.internal.MemoizedSentinel) {
            // Created through the library's factory with no arguments. Afterwards every caller on
            // this retained component gets that same lifecycle object.
            local = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            dagger.internal.DoubleCheck.reentrantCheck(activityRetainedLifecycle, local);
            activityRetainedLifecycle = local;
          }
        }
      }
      return (dagger.hilt.android.ActivityRetainedLifecycle) local;
    }

    /**
     * Builds one ViewModel component. A null handle is rejected when set, and build() throws
     * IllegalStateException if savedStateHandle(...) was not called first.
     */
    public static final class ViewModelCBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
      public final AppComponentImpl appComponentImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public SavedStateHandle savedStateHandle;

      public ViewModelCBuilder(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public ViewModelC build() {
        dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        // A new ViewModelCImpl per build, so its provider fields start out null for each ViewModel
        // component.
        return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle);
      }
    }

    /**
     * Maps ViewModel class names to providers. Providers are cached per ViewModel component in the
     * volatile fields, while the repositories they pass in come from the app component and are
     * shared by every ViewModel component.
     */
    public static final class ViewModelCImpl extends ViewModelC {
      public final AppComponentImpl appComponentImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl = this;

      /**
       * The provider fields start null and are filled lazily by getHiltViewModelMap. Each holds a
       * SwitchingProvider whose id picks the ViewModel type it builds.
       */
      public volatile javax.inject.Provider<AccountDeletionViewModel> accountDeletionViewModelProvider;

      public volatile javax.inject.Provider<AppLanguageViewModel> appLanguageViewModelProvider;

      public volatile javax.inject.Provider<AuthViewModel> authViewModelProvider;

      public volatile javax.inject.Provider<BlockUserViewModel> blockUserViewModelProvider;

      public volatile javax.inject.Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

      public volatile javax.inject.Provider<ConversationListViewModel> conversationListViewModelProvider;

      public volatile javax.inject.Provider<ConversationViewModel> conversationViewModelProvider;

      public volatile javax.inject.Provider<DiscoverViewModel> discoverViewModelProvider;

      public volatile javax.inject.Provider<EditProfileViewModel> editProfileViewModelProvider;

      public volatile javax.inject.Provider<WelvaTecViewModel> welvaTecViewModelProvider;

      public volatile javax.inject.Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

      public volatile javax.inject.Provider<HelpAndSupportViewModel> helpAndSupportViewModelProvider;

      public volatile javax.inject.Provider<HomeViewModel> homeViewModelProvider;

      public volatile javax.inject.Provider<LikeResponseViewModel> likeResponseViewModelProvider;

      public volatile javax.inject.Provider<LoginViewModel> loginViewModelProvider;

// not in the build yet (MyProfileEditViewModel):       public volatile javax.inject.Provider<MyProfileEditViewModel> myProfileEditViewModelProvider;

      public volatile javax.inject.Provider<MyProfileViewModel> myProfileViewModelProvider;

      public volatile javax.inject.Provider<MySubscriptionViewModel> mySubscriptionViewModelProvider;

      public volatile javax.inject.Provider<PrefUpdateViewModel> prefUpdateViewModelProvider;

      public volatile javax.inject.Provider<ProfileCompletionViewModel> profileCompletionViewModelProvider;

      public volatile javax.inject.Provider<ProfileDiscoverViewModel> profileDiscoverViewModelProvider;

      public volatile javax.inject.Provider<ProfileLikesViewModel> profileLikesViewModelProvider;

      public volatile javax.inject.Provider<ProfileViewModel> profileViewModelProvider;

      public volatile javax.inject.Provider<PromoCodeViewModel> promoCodeViewModelProvider;

      public volatile javax.inject.Provider<ReportUserViewModel> reportUserViewModelProvider;

      public volatile javax.inject.Provider<SendLikeViewModel> sendLikeViewModelProvider;

      public volatile javax.inject.Provider<SharePhotoPermissionViewModel> sharePhotoPermissionViewModelProvider;

      public volatile javax.inject.Provider<ShortPreferenceViewModel> shortPreferenceViewModelProvider;

      public volatile javax.inject.Provider<SignupViewModel> signupViewModelProvider;

      public volatile javax.inject.Provider<SubscribeViewModel> subscribeViewModelProvider;

      public volatile javax.inject.Provider<UserPreferenceViewModel> userPreferenceViewModelProvider;

      /**
       * Only the two parent components are kept. The ViewModels built here get all their arguments
       * from the app component.
       */
      public ViewModelCImpl(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Builds a new immutable map on every call, keyed by fully qualified ViewModel class name.
        // The expected size only presizes the builder; the map holds exactly the thirty entries
        // put below. A repeated key would make build() throw IllegalArgumentException, so each
        // name must appear once.
        ImmutableMap.Builder<String, javax.inject.Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(31);
        // Each provider is created on first use and cached in its field.
        javax.inject.Provider<AccountDeletionViewModel> accountDeletion = accountDeletionViewModelProvider;
        if (accountDeletion == null) {
          // The check and the store are not under a lock. If two threads race, each may create its
          // own provider, but a SwitchingProvider holds only the component and the id, so both
          // build the same kind of ViewModel.
          accountDeletion = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
          accountDeletionViewModelProvider = accountDeletion;
        }
        // The raw Provider cast lets a Provider<AccountDeletionViewModel> go into a map of
        // Provider<ViewModel>, which the generic types would not allow directly. The key string
        // must equal the one in the activity's key set.
        builder.put("com.solvefen.mobile.android.features.main.accountDeletion.AccountDeletionViewModel", ((javax.inject.Provider) (accountDeletion)));
        javax.inject.Provider<AppLanguageViewModel> appLanguage = appLanguageViewModelProvider;
        if (appLanguage == null) {
          appLanguage = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
          appLanguageViewModelProvider = appLanguage;
        }
        builder.put("com.solvefen.mobile.android.features.main.appLanguage.AppLanguageViewModel", ((javax.inject.Provider) (appLanguage)));
        javax.inject.Provider<AuthViewModel> auth = authViewModelProvider;
        if (auth == null) {
          auth = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 2);
          authViewModelProvider = auth;
        }
        builder.put("com.solvefen.mobile.android.features.authentication.AuthViewModel", ((javax.inject.Provider) (auth)));
        javax.inject.Provider<BlockUserViewModel> blockUser = blockUserViewModelProvider;
        if (blockUser == null) {
          blockUser = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 3);
          blockUserViewModelProvider = blockUser;
        }
        builder.put("com.solvefen.mobile.android.features.main.home.block.BlockUserViewModel", ((javax.inject.Provider) (blockUser)));
        javax.inject.Provider<ChangePasswordViewModel> changePassword = changePasswordViewModelProvider;
        if (changePassword == null) {
          changePassword = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
          changePasswordViewModelProvider = changePassword;
        }
        builder.put("com.solvefen.mobile.android.features.main.changePassword.ChangePasswordViewModel", ((javax.inject.Provider) (changePassword)));
        javax.inject.Provider<ConversationListViewModel> conversationList = conversationListViewModelProvider;
        if (conversationList == null) {
          conversationList = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 5);
          conversationListViewModelProvider = conversationList;
        }
        builder.put("com.solvefen.mobile.android.features.main.chat.list.ConversationListViewModel", ((javax.inject.Provider) (conversationList)));
        javax.inject.Provider<ConversationViewModel> conversation = conversationViewModelProvider;
        if (conversation == null) {
          conversation = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 6);
          conversationViewModelProvider = conversation;
        }
        builder.put("com.solvefen.mobile.android.features.main.chat.conversation.ConversationViewModel", ((javax.inject.Provider) (conversation)));
        javax.inject.Provider<DiscoverViewModel> discover = discoverViewModelProvider;
        if (discover == null) {
          // The same fetch, create-if-null, store and put steps repeat for every entry. Only the
          // field, the id and the key string change, and those three must agree with each other
          // and with the switch in SwitchingProvider.
          discover = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 7);
          discoverViewModelProvider = discover;
        }
        builder.put("com.solvefen.mobile.android.features.main.home.discover.DiscoverViewModel", ((javax.inject.Provider) (discover)));
        javax.inject.Provider<EditProfileViewModel> editProfile = editProfileViewModelProvider;
        if (editProfile == null) {
          editProfile = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 8);
          editProfileViewModelProvider = editProfile;
        }
        builder.put("com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel", ((javax.inject.Provider) (editProfile)));
        javax.inject.Provider<WelvaTecViewModel> welvaTec = welvaTecViewModelProvider;
        if (welvaTec == null) {
          welvaTec = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 9);
          welvaTecViewModelProvider = welvaTec;
        }
        builder.put("com.solvefen.mobile.android.features.main.chat.welvaTec.WelvaTecViewModel", ((javax.inject.Provider) (welvaTec)));
        javax.inject.Provider<ForgotPasswordViewModel> forgotPassword = forgotPasswordViewModelProvider;
        if (forgotPassword == null) {
          forgotPassword = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 10);
          forgotPasswordViewModelProvider = forgotPassword;
        }
        builder.put("com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordViewModel", ((javax.inject.Provider) (forgotPassword)));
        javax.inject.Provider<HelpAndSupportViewModel> helpAndSupport = helpAndSupportViewModelProvider;
        if (helpAndSupport == null) {
          helpAndSupport = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 11);
          helpAndSupportViewModelProvider = helpAndSupport;
        }
        builder.put("com.solvefen.mobile.android.features.main.helpAndSupport.HelpAndSupportViewModel", ((javax.inject.Provider) (helpAndSupport)));
        javax.inject.Provider<HomeViewModel> home = homeViewModelProvider;
        if (home == null) {
          home = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 12);
          homeViewModelProvider = home;
        }
        builder.put("com.solvefen.mobile.android.features.main.home.HomeViewModel", ((javax.inject.Provider) (home)));
        javax.inject.Provider<LikeResponseViewModel> likeResponse = likeResponseViewModelProvider;
        if (likeResponse == null) {
          likeResponse = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 13);
          likeResponseViewModelProvider = likeResponse;
        }
        builder.put("com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseViewModel", ((javax.inject.Provider) (likeResponse)));
        javax.inject.Provider<LoginViewModel> login = loginViewModelProvider;
        if (login == null) {
          login = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 14);
          loginViewModelProvider = login;
        }
        builder.put("com.solvefen.mobile.android.features.authentication.login.LoginViewModel", ((javax.inject.Provider) (login)));
// not in the build yet (MyProfileEditViewModel):         javax.inject.Provider<MyProfileEditViewModel> myProfileEdit = myProfileEditViewModelProvider;
// not in the build yet (MyProfileEditViewModel):         if (myProfileEdit == null) {
// not in the build yet (MyProfileEditViewModel):           myProfileEdit = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 15);
// not in the build yet (MyProfileEditViewModel):           myProfileEditViewModelProvider = myProfileEdit;
// not in the build yet (MyProfileEditViewModel):         }
// not in the build yet (MyProfileEditViewModel):         builder.put("com.solvefen.mobile.android.features.main.home.myProfileUpdate.MyProfileEditViewModel", ((javax.inject.Provider) (myProfileEdit)));
        javax.inject.Provider<MyProfileViewModel> myProfile = myProfileViewModelProvider;
        // Id 16 follows id 14 here. No entry in this map uses id 15, and the switch below has no
        // case 15, so the ids in use are 0 to 14 and 16 to 30.
        if (myProfile == null) {
          myProfile = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 16);
          myProfileViewModelProvider = myProfile;
        }
        builder.put("com.solvefen.mobile.android.features.main.home.myProfile.MyProfileViewModel", ((javax.inject.Provider) (myProfile)));
        // MySubscription (id 17) and Subscribe (id 29) are the only two providers whose get()
        // calls a no-argument constructor, so creating them touches no app-level singleton.
        javax.inject.Provider<MySubscriptionViewModel> mySubscription = mySubscriptionViewModelProvider;
        if (mySubscription == null) {
          mySubscription = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 17);
          mySubscriptionViewModelProvider = mySubscription;
        }
        builder.put("com.solvefen.mobile.android.features.main.mySubscription.MySubscriptionViewModel", ((javax.inject.Provider) (mySubscription)));
        javax.inject.Provider<PrefUpdateViewModel> prefUpdate = prefUpdateViewModelProvider;
        if (prefUpdate == null) {
          prefUpdate = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 18);
          prefUpdateViewModelProvider = prefUpdate;
        }
        builder.put("com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateViewModel", ((javax.inject.Provider) (prefUpdate)));
        javax.inject.Provider<ProfileCompletionViewModel> profileCompletion = profileCompletionViewModelProvider;
        if (profileCompletion == null) {
          profileCompletion = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 19);
          profileCompletionViewModelProvider = profileCompletion;
        }
        builder.put("com.solvefen.mobile.android.features.main.home.profileCompletion.ProfileCompletionViewModel", ((javax.inject.Provider) (profileCompletion)));
        javax.inject.Provider<ProfileDiscoverViewModel> profileDiscover = profileDiscoverViewModelProvider;
        if (profileDiscover == null) {
          profileDiscover = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 20);
          profileDiscoverViewModelProvider = profileDiscover;
        }
        builder.put("com.solvefen.mobile.android.features.main.home.discover.ProfileDiscoverViewModel", ((javax.inject.Provider) (profileDiscover)));
        javax.inject.Provider<ProfileLikesViewModel> profileLikes = profileLikesViewModelProvider;
        if (profileLikes == null) {
          profileLikes = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 21);
          profileLikesViewModelProvider = profileLikes;
        }
        builder.put("com.solvefen.mobile.android.features.main.home.discover.ProfileLikesViewModel", ((javax.inject.Provider) (profileLikes)));
        javax.inject.Provider<ProfileViewModel> profile = profileViewModelProvider;
        if (profile == null) {
          profile = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 22);
          profileViewModelProvider = profile;
        }
        builder.put("com.solvefen.mobile.android.features.main.home.profile.ProfileViewModel", ((javax.inject.Provider) (profile)));
        javax.inject.Provider<PromoCodeViewModel> promoCode = promoCodeViewModelProvider;
        if (promoCode == null) {
          promoCode = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 23);
          promoCodeViewModelProvider = promoCode;
        }
        builder.put("com.solvefen.mobile.android.features.main.promoCode.PromoCodeViewModel", ((javax.inject.Provider) (promoCode)));
        javax.inject.Provider<ReportUserViewModel> reportUser = reportUserViewModelProvider;
        if (reportUser == null) {
          reportUser = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 24);
          reportUserViewModelProvider = reportUser;
        }
        builder.put("com.solvefen.mobile.android.features.main.home.report.ReportUserViewModel", ((javax.inject.Provider) (reportUser)));
        javax.inject.Provider<SendLikeViewModel> sendLike = sendLikeViewModelProvider;
        if (sendLike == null) {
          sendLike = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 25);
          sendLikeViewModelProvider = sendLike;
        }
        builder.put("com.solvefen.mobile.android.features.main.home.sendLike.SendLikeViewModel", ((javax.inject.Provider) (sendLike)));
        javax.inject.Provider<SharePhotoPermissionViewModel> sharePhotoPermission = sharePhotoPermissionViewModelProvider;
        if (sharePhotoPermission == null) {
          sharePhotoPermission = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 26);
          sharePhotoPermissionViewModelProvider = sharePhotoPermission;
        }
        builder.put("com.solvefen.mobile.android.features.main.chat.sharePhotoPermission.SharePhotoPermissionViewModel", ((javax.inject.Provider) (sharePhotoPermission)));
        javax.inject.Provider<ShortPreferenceViewModel> shortPreference = shortPreferenceViewModelProvider;
        if (shortPreference == null) {
          shortPreference = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 27);
          shortPreferenceViewModelProvider = shortPreference;
        }
        builder.put("com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceViewModel", ((javax.inject.Provider) (shortPreference)));
        javax.inject.Provider<SignupViewModel> signup = signupViewModelProvider;
        if (signup == null) {
          signup = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 28);
          signupViewModelProvider = signup;
        }
        builder.put("com.solvefen.mobile.android.features.authentication.signup.SignupViewModel", ((javax.inject.Provider) (signup)));
        javax.inject.Provider<SubscribeViewModel> subscribe = subscribeViewModelProvider;
        if (subscribe == null) {
          subscribe = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 29);
          subscribeViewModelProvider = subscribe;
        }
        builder.put("com.solvefen.mobile.android.features.main.subscribe.SubscribeViewModel", ((javax.inject.Provider) (subscribe)));
        javax.inject.Provider<UserPreferenceViewModel> userPreference = userPreferenceViewModelProvider;
        if (userPreference == null) {
          userPreference = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 30);
          userPreferenceViewModelProvider = userPreference;
        }
        builder.put("com.solvefen.mobile.android.features.main.userPreference.UserPreferenceViewModel", ((javax.inject.Provider) (userPreference)));
        // Callers receive providers, not ViewModels, so building this map constructs no ViewModel.
        // Construction happens only when a provider's get() runs.
        return builder.build();
      }

      /**
       * One class serves every ViewModel type. The id set in getHiltViewModelMap selects a
       * constructor in get(), and the unchecked cast to T holds because each id is only ever
       * stored in the field typed for that ViewModel.
       */
      public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
        public final ViewModelCImpl viewModelCImpl;

        /**
         * Valid values are the case labels in get(): 0 to 14 and 16 to 30.
         */
        public final int id;

        public SwitchingProvider(AppComponentImpl appComponentImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Each get() builds a new ViewModel, but its repository argument is the app-wide
          // singleton. Example: two get() calls on the id 6 provider return two distinct
          // ConversationViewModel objects that hold the same ChatRepository.
          switch (id) {
            case 0: // com.solvefen.mobile.android.features.main.accountDeletion.AccountDeletionViewModel 
            // AccountDeletion, Auth, ChangePassword, ForgotPassword, HelpAndSupport, Login,
            // MyProfile and Signup, eight ViewModels in all, receive AuthRepository.
            return (T) new AccountDeletionViewModel(AppComponentImpl.authRepository(viewModelCImpl.appComponentImpl));

            case 1: // com.solvefen.mobile.android.features.main.appLanguage.AppLanguageViewModel 
            // AppLanguage, Home (id 12) and PromoCode (id 23) receive the LanguagePreference
            // rather than a datastore-backed repository.
            return (T) new AppLanguageViewModel(AppComponentImpl.appLanguageRepository(viewModelCImpl.appComponentImpl));

            case 2: // com.solvefen.mobile.android.features.authentication.AuthViewModel 
            return (T) new AuthViewModel(AppComponentImpl.authRepository(viewModelCImpl.appComponentImpl));

            case 3: // com.solvefen.mobile.android.features.main.home.block.BlockUserViewModel 
            // BlockUser is the first of thirteen ViewModels given ProfileRepository. The others
            // are ids 7, 8, 13, 18 to 22, 24, 25, 27 and 30.
            return (T) new BlockUserViewModel(AppComponentImpl.profileRepository(viewModelCImpl.appComponentImpl));

            case 4: // com.solvefen.mobile.android.features.main.changePassword.ChangePasswordViewModel 
            return (T) new ChangePasswordViewModel(AppComponentImpl.authRepository(viewModelCImpl.appComponentImpl));

            case 5: // com.solvefen.mobile.android.features.main.chat.list.ConversationListViewModel 
            // ConversationList, Conversation, WelvaTec and SharePhotoPermission are the four
            // ViewModels built on ChatRepository.
            return (T) new ConversationListViewModel(AppComponentImpl.chatRepository(viewModelCImpl.appComponentImpl));

            case 6: // com.solvefen.mobile.android.features.main.chat.conversation.ConversationViewModel 
            return (T) new ConversationViewModel(AppComponentImpl.chatRepository(viewModelCImpl.appComponentImpl));

            case 7: // com.solvefen.mobile.android.features.main.home.discover.DiscoverViewModel 
            return (T) new DiscoverViewModel(AppComponentImpl.profileRepository(viewModelCImpl.appComponentImpl));

            case 8: // com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel 
            return (T) new EditProfileViewModel(AppComponentImpl.profileRepository(viewModelCImpl.appComponentImpl));

            case 9: // com.solvefen.mobile.android.features.main.chat.welvaTec.WelvaTecViewModel 
            return (T) new WelvaTecViewModel(AppComponentImpl.chatRepository(viewModelCImpl.appComponentImpl));

            case 10: // com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordViewModel 
            return (T) new ForgotPasswordViewModel(AppComponentImpl.authRepository(viewModelCImpl.appComponentImpl));

            case 11: // com.solvefen.mobile.android.features.main.helpAndSupport.HelpAndSupportViewModel 
            return (T) new HelpAndSupportViewModel(AppComponentImpl.authRepository(viewModelCImpl.appComponentImpl));

            case 12: // com.solvefen.mobile.android.features.main.home.HomeViewModel 
            return (T) new HomeViewModel(AppComponentImpl.appLanguageRepository(viewModelCImpl.appComponentImpl));

            case 13: // com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseViewModel 
            return (T) new LikeResponseViewModel(AppComponentImpl.profileRepository(viewModelCImpl.appComponentImpl));

            case 14: // com.solvefen.mobile.android.features.authentication.login.LoginViewModel 
            return (T) new LoginViewModel(AppComponentImpl.authRepository(viewModelCImpl.appComponentImpl));

// not in the build yet (MyProfileEditViewModel):             case 15: // com.solvefen.mobile.android.features.main.home.myProfileUpdate.MyProfileEditViewModel 
// not in the build yet (MyProfileEditViewModel):             return (T) new MyProfileEditViewModel(AppComponentImpl.profileRepository(viewModelCImpl.appComponentImpl));

            case 16: // com.solvefen.mobile.android.features.main.home.myProfile.MyProfileViewModel 
            return (T) new MyProfileViewModel(AppComponentImpl.authRepository(viewModelCImpl.appComponentImpl));

            case 17: // com.solvefen.mobile.android.features.main.mySubscription.MySubscriptionViewModel 
            return (T) new MySubscriptionViewModel();

            case 18: // com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateViewModel 
            return (T) new PrefUpdateViewModel(AppComponentImpl.profileRepository(viewModelCImpl.appComponentImpl));

            case 19: // com.solvefen.mobile.android.features.main.home.profileCompletion.ProfileCompletionViewModel 
            return (T) new ProfileCompletionViewModel(AppComponentImpl.profileRepository(viewModelCImpl.appComponentImpl));

            case 20: // com.solvefen.mobile.android.features.main.home.discover.ProfileDiscoverViewModel 
            return (T) new ProfileDiscoverViewModel(AppComponentImpl.profileRepository(viewModelCImpl.appComponentImpl));

            case 21: // com.solvefen.mobile.android.features.main.home.discover.ProfileLikesViewModel 
            return (T) new ProfileLikesViewModel(AppComponentImpl.profileRepository(viewModelCImpl.appComponentImpl));

            case 22: // com.solvefen.mobile.android.features.main.home.profile.ProfileViewModel 
            return (T) new ProfileViewModel(AppComponentImpl.profileRepository(viewModelCImpl.appComponentImpl));

            case 23: // com.solvefen.mobile.android.features.main.promoCode.PromoCodeViewModel 
            return (T) new PromoCodeViewModel(AppComponentImpl.appLanguageRepository(viewModelCImpl.appComponentImpl));

            case 24: // com.solvefen.mobile.android.features.main.home.report.ReportUserViewModel 
            return (T) new ReportUserViewModel(AppComponentImpl.profileRepository(viewModelCImpl.appComponentImpl));

            case 25: // com.solvefen.mobile.android.features.main.home.sendLike.SendLikeViewModel 
            return (T) new SendLikeViewModel(AppComponentImpl.profileRepository(viewModelCImpl.appComponentImpl));

            case 26: // com.solvefen.mobile.android.features.main.chat.sharePhotoPermission.SharePhotoPermissionViewModel 
            return (T) new SharePhotoPermissionViewModel(AppComponentImpl.chatRepository(viewModelCImpl.appComponentImpl));

            case 27: // com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceViewModel 
            return (T) new ShortPreferenceViewModel(AppComponentImpl.profileRepository(viewModelCImpl.appComponentImpl));

            case 28: // com.solvefen.mobile.android.features.authentication.signup.SignupViewModel 
            return (T) new SignupViewModel(AppComponentImpl.authRepository(viewModelCImpl.appComponentImpl));

            case 29: // com.solvefen.mobile.android.features.main.subscribe.SubscribeViewModel 
            return (T) new SubscribeViewModel();

            case 30: // com.solvefen.mobile.android.features.main.userPreference.UserPreferenceViewModel 
            return (T) new UserPreferenceViewModel(AppComponentImpl.profileRepository(viewModelCImpl.appComponentImpl));

            // Any id without a case, 15 included, ends here with an AssertionError carrying that
            // id. A provider built with a wrong id therefore fails on its first get(), not when
            // the map is assembled.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Same rules as the other builders: activity(...) rejects null, and build() requires that it
     * was called.
     */
    public static final class ActivityCBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      public final AppComponentImpl appComponentImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public Activity activity;

      public ActivityCBuilder(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public ActivityC build() {
        dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
      }
    }

    /**
     * Activity component. Its members supply the ViewModel factory and the fragment builder, and
     * each of its inject methods has an empty body.
     */
    public static final class ActivityCImpl extends ActivityC {
      public final AppComponentImpl appComponentImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ActivityCImpl activityCImpl = this;

      public ActivityCImpl(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      /**
       * Assembles the factory that resolves ViewModels for this activity from the Application, the
       * set of ViewModel class names, and a new ViewModelCBuilder bound to the same app and
       * retained components. Each call rebuilds all three objects, including the key set.
       */
      @Override
      public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The Application comes from the app context module, not from the activity. The cast
        // throws ClassCastException if that context is not an Application.
        Application application = (Application) dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule).getApplicationContext();
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        // The 31 ViewModel class names, matching the map built in ViewModelCImpl.getHiltViewModelMap().
        // The set drops duplicates silently, so a repeated name would only show as a smaller count.
        String[] keys = {
            "com.solvefen.mobile.android.features.main.accountDeletion.AccountDeletionViewModel",
            "com.solvefen.mobile.android.features.main.appLanguage.AppLanguageViewModel",
            "com.solvefen.mobile.android.features.authentication.AuthViewModel",
            "com.solvefen.mobile.android.features.main.home.block.BlockUserViewModel",
            "com.solvefen.mobile.android.features.main.changePassword.ChangePasswordViewModel",
            "com.solvefen.mobile.android.features.main.chat.list.ConversationListViewModel",
            "com.solvefen.mobile.android.features.main.chat.conversation.ConversationViewModel",
            "com.solvefen.mobile.android.features.main.home.discover.DiscoverViewModel",
            "com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel",
            "com.solvefen.mobile.android.features.main.chat.welvaTec.WelvaTecViewModel",
            "com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordViewModel",
            "com.solvefen.mobile.android.features.main.helpAndSupport.HelpAndSupportViewModel",
            "com.solvefen.mobile.android.features.main.home.HomeViewModel",
            "com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseViewModel",
            "com.solvefen.mobile.android.features.authentication.login.LoginViewModel",
// not in the build yet (MyProfileEditViewModel):             "com.solvefen.mobile.android.features.main.home.myProfileUpdate.MyProfileEditViewModel",
            "com.solvefen.mobile.android.features.main.home.myProfile.MyProfileViewModel",
            "com.solvefen.mobile.android.features.main.mySubscription.MySubscriptionViewModel",
            "com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateViewModel",
            "com.solvefen.mobile.android.features.main.home.profileCompletion.ProfileCompletionViewModel",
            "com.solvefen.mobile.android.features.main.home.discover.ProfileDiscoverViewModel",
            "com.solvefen.mobile.android.features.main.home.discover.ProfileLikesViewModel",
            "com.solvefen.mobile.android.features.main.home.profile.ProfileViewModel",
            "com.solvefen.mobile.android.features.main.promoCode.PromoCodeViewModel",
            "com.solvefen.mobile.android.features.main.home.report.ReportUserViewModel",
            "com.solvefen.mobile.android.features.main.home.sendLike.SendLikeViewModel",
            "com.solvefen.mobile.android.features.main.chat.sharePhotoPermission.SharePhotoPermissionViewModel",
            "com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceViewModel",
            "com.solvefen.mobile.android.features.authentication.signup.SignupViewModel",
            "com.solvefen.mobile.android.features.main.subscribe.SubscribeViewModel",
            "com.solvefen.mobile.android.features.main.userPreference.UserPreferenceViewModel"};
        // Immutable copy of the array. Its names must stay in step with the keys put into
        // getHiltViewModelMap, because a name found in only one of the two has no matching partner
        // in the other.
        ImmutableSet<String> viewModelKeys = ImmutableSet.copyOf(keys);
        ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl);
        // The ViewModelCBuilder is passed before any SavedStateHandle is set, so whatever builds
        // from it must call savedStateHandle(...) first, or build() fails its requirement check.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelCBuilder);
      }

      /**
       * Empty body: MainActivity gets no fields set here. The same is true of the other two
       * activity entry points.
       */
      @Override
      public void injectMainActivity(MainActivity mainActivity) {
      }

      @Override
      public void inject(AuthenticationActivity authenticationActivity) {
      }

      @Override
      public void injectSplashActivity(SplashActivity splashActivity) {
      }

      @Override
      public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Fragment components get this activity component as their parent, so their factory
        // requests come back through it.
        return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
      }

      /**
       * Collects the Fragment for one fragment component. fragment(...) rejects null, and build()
       * throws if it was never called.
       */
      public static final class FragmentCBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public final AppComponentImpl appComponentImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public Fragment fragment;

        public FragmentCBuilder(AppComponentImpl appComponentImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.appComponentImpl = appComponentImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public FragmentC build() {
          dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
      }

      /**
       * Keeps only the parent activity component. Every member below either delegates to it or has
       * an empty body.
       */
      public static final class FragmentCImpl extends FragmentC {
        public final ActivityCImpl activityCImpl;

        public FragmentCImpl(AppComponentImpl appComponentImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            Fragment fragmentParam) {
          this.activityCImpl = activityCImpl;
        }

        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Fragments reuse the activity's factory assembly, so a fragment and its activity see
          // the same ViewModel key set, though each call still creates new objects.
          return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectFragment(
            AccountDeletionFragment accountDeletionFragment) {
        }

        @Override
        public void inject(AppLanguageFragment appLanguageFragment) {
        }

        @Override
        public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
        }

        /**
         * Its body is empty, like the inject methods, so the conversation fragment gets nothing
         * from this component.
         */
        @Override
        public void onConversation(ConversationFragment conversationFragment) {
        }

        @Override
        public void inject(
            ConversationListFragment conversationListFragment) {
        }

        @Override
        public void inject(
            WelvaTecFragment welvaTecFragment) {
        }

        @Override
        public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
        }

        @Override
        public void inject(HelpAndSupportFragment helpAndSupportFragment) {
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
        }

        @Override
        public void injectSharePhotoPermissionFragment(
            SharePhotoPermissionFragment sharePhotoPermissionFragment) {
        }

        @Override
        public void injectBlockUserWarningFragment(
            BlockUserWarningFragment blockUserWarningFragment) {
        }

        @Override
        public void injectDiscoverFragment(DiscoverFragment discoverFragment) {
        }

        @Override
        public void injectEditProfile(EditProfileFragment editProfileFragment) {
        }

        @Override
        public void inject(LikeResponseFragment likeResponseFragment) {
        }

        @Override
        public void inject(MyProfileFragment myProfileFragment) {
        }

        @Override
        public void inject(
            ProfileCompletionFragment profileCompletionFragment) {
        }

        @Override
        public void injectProfileDiscoverFragment(
            ProfileDiscoverFragment profileDiscoverFragment) {
        }

        @Override
        public void injectProfileFragment(ProfileFragment profileFragment) {
        }

        @Override
        public void injectProfileLikesFragment(ProfileLikesFragment profileLikesFragment) {
        }

        @Override
        public void inject(PromoCodeFragment promoCodeFragment) {
        }

        @Override
        public void inject(ReportUserFragment reportUserFragment) {
        }

        @Override
        public void inject(SendLikeFragment sendLikeFragment) {
        }

        @Override
        public void injectShortPreferenceFragment(
            ShortPreferenceFragment shortPreferenceFragment) {
        }

        @Override
        public void injectMySubscriptionFragment(MySubscriptionFragment mySubscriptionFragment) {
        }

        @Override
        public void injectSubscribeFragment(SubscribeFragment subscribeFragment) {
        }

        @Override
        public void injectLoginFragment(LoginFragment loginFragment) {
        }

        @Override
        public void inject(SignupFragment signupFragment) {
        }

        /**
         * The ModProfile page fragments from here on each have an entry point with an empty body,
         * whatever the method is named.
         */
        @Override
        public void inject(
            ModProfileAlcoholFragment modProfileAlcoholFragment) {
        }

        @Override
        public void inject(
            ModProfileFigureFragment modProfileFigureFragment) {
        }

        @Override
        public void inject(ModProfileStyleFragment modProfileStyleFragment) {
        }

        @Override
        public void inject(
            ModProfileTabaccoFragment modProfileTabaccoFragment) {
        }

        @Override
        public void inject(ModProfileAudioFragment modProfileAudioFragment) {
        }

        @Override
        public void inject(
            ModProfileFunFactsFragment modProfileFunFactsFragment) {
        }

        /**
         * Empty like its neighbours; nothing on the civil status page is set or read.
         */
        @Override
        public void onCivilStatusChosen(
            ModProfileCivilStatusFragment modProfileCivilStatusFragment) {
        }

        @Override
        public void inject(
            ModProfileFamilyFragment modProfileFamilyFragment) {
        }

        @Override
        public void inject(
            ModProfileHobbiesFragment modProfileHobbiesFragment) {
        }

        @Override
        public void inject(
            ModProfileDegreeFragment modProfileDegreeFragment) {
        }

        @Override
        public void inject(
            ModProfileGenderFragment modProfileGenderFragment) {
        }

        @Override
        public void inject(
            ModProfileHeightFragment modProfileHeightFragment) {
        }

        @Override
        public void inject(ModProfileJobFragment modProfileJobFragment) {
        }

        @Override
        public void inject(
            ModProfileLanguageFragment modProfileLanguageFragment) {
        }

        /**
         * Empty body; the religion page is left as it was passed in.
         */
        @Override
        public void onReligionChosen(
            ModProfileReligionFragment modProfileReligionFragment) {
        }

        @Override
        public void inject(ModProfileCityFragment modProfileCityFragment) {
        }

        @Override
        public void inject(
            ModProfileOriginFragment modProfileOriginFragment) {
        }

        @Override
        public void inject(
            ModProfileChildrenFragment modProfileChildrenFragment) {
        }

        @Override
        public void injectMyProfileUpdate(
            MyProfileUpdateFragment myProfileUpdateFragment) {
        }

        /**
         * The PrefUpdate page fragments from here down each get an entry point with an empty body,
         * including the ones named like callbacks.
         */
        @Override
        public void inject(PrefUpdateAgeFragment prefUpdateAgeFragment) {
        }

        @Override
        public void onChoicePageReady(
            PrefUpdateChoiceFragment prefUpdateChoiceFragment) {
        }

        @Override
        public void onDegreePageReady(
            PrefUpdateDegreeFragment prefUpdateDegreeFragment) {
        }

        @Override
        public void onDistancePageReady(
            PrefUpdateDistanceFragment prefUpdateDistanceFragment) {
        }

        @Override
        public void onGenderPageReady(
            PrefUpdateGenderFragment prefUpdateGenderFragment) {
        }

        @Override
        public void onHeightPageReady(
            PrefUpdateHeightFragment prefUpdateHeightFragment) {
        }

        @Override
        public void inject(
            PrefUpdateLanguageFragment prefUpdateLanguageFragment) {
        }

        /**
         * Last fragment entry point. Like the rest, it leaves the fragment unchanged.
         */
        @Override
        public void inject(UserPreferenceFragment userPreferenceFragment) {
        }
      }
    }
  }
}
