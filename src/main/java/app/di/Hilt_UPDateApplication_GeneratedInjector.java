package app.di;

import com.solvefen.mobile.android.UPDateApplication;
import com.solvefen.mobile.android.features.main.MainActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The parents of the application component and of the components under it: each one is the entry
 * points that Hilt's component managers and the app's Hilt bases cast its component to. A line
 * marked "not in the build yet (X)" comes in with class X.
 */
public abstract class Hilt_UPDateApplication_GeneratedInjector implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint {

    public abstract void injectApplication(UPDateApplication application);

    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent
           , messaging.UDMessagingServiceInjector
    {
    }

    public abstract static class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    }

    public abstract static class ViewModelC implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    }

    public abstract static class ActivityC implements ActivityComponent, GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint
           , splash.SplashInjector
           , app.ui.navigation.AuthenticationEntryPoint
    {
       public abstract void injectMainActivity(MainActivity mainActivity);
    }

    public abstract static class FragmentC implements FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint
           , app.ui3.FragmentInjector
           , warning.BlockUserWarningFragmentInjector
// not in the build yet (AccountDeletionFragment):            , app.features.accountdeletion.AccountDeletionGeneratedInjector
// not in the build yet (AppLanguageFragment):            , app.toggle.AppLanguageInjector
           , changepassword.ChangePasswordInjector
// not in the build yet (ConversationFragment):            , app.chat.ConversationCallback
           , chat.list.ConversationListFragmentComponent
// not in the build yet (WelvaTecFragment):            , welvatec.WelvaTecInjector
// not in the build yet (HelpAndSupportFragment):            , helpsupport.HelpAndSupportFragmentInjector
// not in the build yet (DiscoverFragment):            , app.discover.DiscoverFragmentInjector
// not in the build yet (EditProfileFragment):            , app.profile2.EditProfileInjector
// not in the build yet (LikeResponseFragment):            , app.likeresponse.LikeResponseInjector
// not in the build yet (MyProfileFragment):            , app.myprofile.MyProfileInjector
// not in the build yet (ProfileCompletionFragment):            , profilecompletion2.ProfileCompletionInjector
           , app.discover.ProfileDiscoverFragmentInjector
           , profile.ProfileFragmentInjector
// not in the build yet (ProfileLikesFragment):            , app.discover.ProfileLikesFragmentInjector
           , app.cache.promo.PromoCodeInjector
// not in the build yet (HomeFragment):            , base.HomeFragmentInjector
// not in the build yet (ReportUserFragment):            , report.ReportUserFragmentInjector
// not in the build yet (SendLikeFragment):            , app.sendlike.SendLikeFragmentInjector
// not in the build yet (ModProfileAlcoholFragment):            , app.profile.callbacks.AlcoholFragmentComponent
// not in the build yet (ModProfileStyleFragment):            , app.profile.callbacks.StyleInjector
// not in the build yet (ModProfileTabaccoFragment):            , app.profile.callbacks.TabaccoInjector
// not in the build yet (ModProfileAudioFragment):            , app.profile.callbacks.AudioFragmentComponent
// not in the build yet (ModProfileHobbiesFragment):            , app.profile.callbacks.HobbiesInjector
// not in the build yet (ModProfileGenderFragment):            , app.profile.callbacks.GenderInjector
// not in the build yet (ModProfileHeightFragment):            , app.profile.callbacks.HeightInjector
// not in the build yet (ModProfileJobFragment):            , app.profile.callbacks.JobInjector
// not in the build yet (ModProfileLanguageFragment):            , app.profile.callbacks.LanguageInjector
// not in the build yet (ModProfileReligionFragment):            , app.profile.callbacks.ReligionCallback
// not in the build yet (ModProfileOriginFragment):            , app.profile.callbacks.OriginInjector
// not in the build yet (ModProfileCityFragment):            , app.profile.callbacks.CityInjector
// not in the build yet (ModProfileCivilStatusFragment):            , app.profile.callbacks.CivilStatusCallback
// not in the build yet (ModProfileDegreeFragment):            , app.profile.callbacks.DegreeInjector
// not in the build yet (ModProfileFamilyFragment):            , app.profile.callbacks.FamilyInjector
// not in the build yet (ModProfileFigureFragment):            , app.profile.callbacks.FigureInjector
// not in the build yet (ModProfileFunFactsFragment):            , app.profile.callbacks.FunFactsInjector
// not in the build yet (ModProfileChildrenFragment):            , app.profile.callbacks.ChildrenFragmentComponent
// not in the build yet (MyProfileUpdateFragment):            , app.profile2.MyProfileUpdateInjector
// not in the build yet (PrefUpdateAgeFragment):            , app.preference.pages.AgeFragmentInjector
// not in the build yet (PrefUpdateChoiceFragment):            , app.preference.pages.ChoiceFragmentListener
// not in the build yet (PrefUpdateDegreeFragment):            , app.preference.pages.DegreeFragmentListener
// not in the build yet (PrefUpdateDistanceFragment):            , app.preference.pages.DistanceFragmentListener
// not in the build yet (PrefUpdateGenderFragment):            , app.preference.pages.GenderFragmentListener
// not in the build yet (PrefUpdateHeightFragment):            , app.preference.pages.HeightFragmentListener
// not in the build yet (PrefUpdateLanguageFragment):            , app.preference.pages.LanguageFragmentInjector
// not in the build yet (UserPreferenceFragment):            , user.preference.UserPreferenceFragmentComponent
    {
       public abstract void injectLoginFragment(com.solvefen.mobile.android.features.authentication.login.LoginFragment loginFragment);
// not in the build yet (HomeFragment):        public abstract void injectHomeFragment(com.solvefen.mobile.android.features.main.home.HomeFragment homeFragment);
       public abstract void injectBlockUserWarningFragment(com.solvefen.mobile.android.features.main.home.block.BlockUserWarningFragment blockUserWarningFragment);
       public abstract void injectSharePhotoPermissionFragment(com.solvefen.mobile.android.features.main.chat.sharePhotoPermission.SharePhotoPermissionFragment sharePhotoPermissionFragment);
// not in the build yet (ShortPreferenceFragment):        public abstract void injectShortPreferenceFragment(com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceFragment shortPreferenceFragment);
       public abstract void injectMySubscriptionFragment(com.solvefen.mobile.android.features.main.mySubscription.MySubscriptionFragment mySubscriptionFragment);
       public abstract void injectSubscribeFragment(com.solvefen.mobile.android.features.main.subscribe.SubscribeFragment subscribeFragment);
       public abstract void injectForgotPasswordFragment(com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordFragment forgotPasswordFragment);
    }
}
