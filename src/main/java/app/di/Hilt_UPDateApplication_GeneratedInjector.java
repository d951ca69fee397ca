/*
 * Declares Hilt's component tree as abstract classes: the outer class is the application-wide
 * singleton component, and each nested class stands for one of Hilt's standard components under
 * it. Service and activity-retained sit under singleton, view model and activity under
 * activity-retained, and fragment under activity. Each class lists in its implements clause the
 * entry-point interfaces that code holding the component casts it to, for example BaseActivity
 * casting to ActivityC and BaseFragment to HomeFragmentInjector. Adding a screen's injector
 * interface to the matching class is what makes that cast succeed at run time.
 */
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

    /**
     * Injects the application object. The two builder entry points on this class let Hilt's
     * managers create the activity-retained and service components from the singleton one.
     */
    public abstract void injectApplication(UPDateApplication application);

    /**
     * Component for services. It extends UDMessagingServiceInjector, so code holding a service
     * component can cast it to that interface and inject.
     */
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent
           , messaging.UDMessagingServiceInjector
    {
    }

    /**
     * Survives configuration changes. Its activity builder entry point lets
     * ActivityComponentManager create each ActivityC from it, and its lifecycle entry point
     * exposes the retained lifecycle to Hilt.
     */
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    }

    /**
     * Exposes the entry point that HiltViewModelFactory reads to create view models from this
     * component.
     */
    public abstract static class ViewModelC implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    }

    /**
     * BaseActivity casts its component to this class to call injectMainActivity. The fragment
     * builder entry point lets FragmentComponentManager create FragmentC instances, and the
     * activity entry point backs getActivityFactory.
     */
    public abstract static class ActivityC implements ActivityComponent, GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint
           , splash.SplashInjector
           , app.ui.navigation.AuthenticationEntryPoint
    {
       /**
        * Called once per MainActivity instance from BaseActivity, guarded by that class's injected
        * flag.
        */
       public abstract void injectMainActivity(MainActivity mainActivity);
    }

    /**
     * Every fragment-level injector interface is listed here, so one FragmentC instance can be
     * cast to whichever interface a given fragment needs, such as CityInjector or OriginInjector
     * for the profile editing pages.
     */
    public abstract static class FragmentC implements FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint
           , app.ui3.FragmentInjector
           , warning.BlockUserWarningFragmentInjector
           , app.features.accountdeletion.AccountDeletionGeneratedInjector
           , app.toggle.AppLanguageInjector
           , changepassword.ChangePasswordInjector
           , app.chat.ConversationCallback
           , chat.list.ConversationListFragmentComponent
           , welvatec.WelvaTecInjector
           , helpsupport.HelpAndSupportFragmentInjector
           , app.discover.DiscoverFragmentInjector
           , app.profile2.EditProfileInjector
           , app.likeresponse.LikeResponseInjector
           , app.myprofile.MyProfileInjector
           , profilecompletion2.ProfileCompletionInjector
           , app.discover.ProfileDiscoverFragmentInjector
           , profile.ProfileFragmentInjector
           , app.discover.ProfileLikesFragmentInjector
           , app.cache.promo.PromoCodeInjector
           , base.HomeFragmentInjector
           , report.ReportUserFragmentInjector
           , app.sendlike.SendLikeFragmentInjector
           , app.profile.callbacks.AlcoholInjector
           , app.profile.callbacks.StyleInjector
           , app.profile.callbacks.TabaccoInjector
           , app.profile.callbacks.AudioInjector
           , app.profile.callbacks.HobbiesInjector
           , app.profile.callbacks.GenderInjector
           , app.profile.callbacks.HeightInjector
           , app.profile.callbacks.JobInjector
           , app.profile.callbacks.LanguageInjector
           , app.profile.callbacks.ReligionCallback
           , app.profile.callbacks.OriginInjector
           , app.profile.callbacks.CityInjector
           , app.profile.callbacks.CivilStatusCallback
           , app.profile.callbacks.DegreeInjector
           , app.profile.callbacks.FamilyInjector
           , app.profile.callbacks.FigureInjector
           , app.profile.callbacks.FunFactsInjector
           , app.profile.callbacks.ChildrenInjector
           , app.profile2.MyProfileUpdateInjector
           , app.preference.pages.AgeFragmentInjector
           , app.preference.pages.ChoiceFragmentListener
           , app.preference.pages.DegreeFragmentListener
           , app.preference.pages.DistanceFragmentListener
           , app.preference.pages.GenderFragmentListener
           , app.preference.pages.HeightFragmentListener
           , app.preference.pages.LanguageFragmentInjector
           , user.preference.UserPreferenceFragmentComponent
    {
       // These inject methods are declared on the class itself. injectHomeFragment has the same
       // signature as HomeFragmentInjector's method, so one implementation serves both the direct
       // call and BaseFragment's cast.
       public abstract void injectLoginFragment(com.solvefen.mobile.android.features.authentication.login.LoginFragment loginFragment);
       public abstract void injectHomeFragment(com.solvefen.mobile.android.features.main.home.HomeFragment homeFragment);
       public abstract void injectBlockUserWarningFragment(com.solvefen.mobile.android.features.main.home.block.BlockUserWarningFragment blockUserWarningFragment);
       public abstract void injectSharePhotoPermissionFragment(com.solvefen.mobile.android.features.main.chat.sharePhotoPermission.SharePhotoPermissionFragment sharePhotoPermissionFragment);
       public abstract void injectShortPreferenceFragment(com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceFragment shortPreferenceFragment);
       public abstract void injectMySubscriptionFragment(com.solvefen.mobile.android.features.main.mySubscription.MySubscriptionFragment mySubscriptionFragment);
       public abstract void injectSubscribeFragment(com.solvefen.mobile.android.features.main.subscribe.SubscribeFragment subscribeFragment);
       public abstract void injectForgotPasswordFragment(com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordFragment forgotPasswordFragment);
    }
}
