/*
 * Declares the Dagger component tree that Hilt uses for this app: a singleton root, with nested
 * subcomponents for services, activity-retained state, activities, ViewModels, views, fragments
 * and views inside fragments. Each parent reaches a child through a small module that names the
 * child in its subcomponents attribute and binds the child's Builder to the matching Hilt builder
 * interface. The injector and entry-point interfaces each component implements decide which app
 * classes it can inject and which bindings Hilt's runtime managers can pull from it. A parent must
 * exist before its children, since every subcomponent is built from a builder its parent provides.
 */
package com.gardelia.print.student.ui.base;

import com.gardelia.print.student.db.DatabaseModule;
import com.gardelia.print.student.download.DownloadViewModel_HiltModules;
import com.gardelia.print.student.download.PrintService_GeneratedInjector;
import com.gardelia.print.student.main.view.MainActivity_GeneratedInjector;
import com.gardelia.print.student.main.view.MainFragment_GeneratedInjector;
import com.gardelia.print.student.main.vm.MainActivityViewModel_HiltModules;
import com.gardelia.print.student.main.vm.MainFragmentViewModel_HiltModules;
import com.gardelia.print.student.ui.fragment.home.ActiveCardFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.BookCatalogureListFrament_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.BookQuestionListFrament_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.BookViewPagerFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.CardPayFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.CardPayRecordFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.CardPayRecordViewPagerFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.ClipImagePhotoFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.CollectionListFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.DownloadFinishedRecordFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.DownloadTabFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.DownloadingRecordFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.ErrorQuestionGridFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.ErrorVariableFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.ForgetPswInputPhoneFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.HomeFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.LoginByAcountFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.LoginCardFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.LoginPswFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.MultiImageSelectFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.MyQuestionBookFrament_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.PdfFileRecordFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.PersonCenterFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.PreviewPdfFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.ReSetPswFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.RecommendListFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.ScanActivity_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.ScanFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.SetNewPswFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.SettingFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.SubjectChooseListFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.TaskFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.TaskListFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.TaskViewPagerFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.TeacherChooseListFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.UploadCardRecordFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.UploadCardRecordTabFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.VariableQuestionGridFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.VariableQuestionSelectFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.WelcomeFrament_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.card.CamerOpencvFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.card.CameraFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.card.CardRecordDetailBFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.card.CardRecordDetailChapterFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.card.CardRecordDetailFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.card.CardResultData1Fragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.card.CardResultDataFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.card.CardResultFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.card.CardResultViewFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.card.ChapterSelectFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.card.ErrortCardFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.card.RightCardFragment_GeneratedInjector;
import com.gardelia.print.student.ui.fragment.home.card.ScanPhotoViewModel_HiltModules;
import com.gardelia.print.student.ui.viewmodel.CardRecordViewModel_HiltModules;
import com.gardelia.print.student.ui.viewmodel.CollectViewModel_HiltModules;
import com.gardelia.print.student.ui.viewmodel.PayRecordViewModel_HiltModules;
import com.gardelia.print.student.ui.viewmodel.PdfFileRecordViewModel_HiltModules;
import com.gardelia.print.student.ui.viewmodel.RecommendViewModel_HiltModules;
import com.gardelia.print.student.ui.viewmodel.SubjectChooseViewModel_HiltModules;
import com.gardelia.print.student.ui.viewmodel.TaskViewModel_HiltModules;
import com.gardelia.print.student.ui.viewmodel.TeacherChooseViewModel_HiltModules;
import com.gardelia.print.student.ui.viewmodel.book.BookSearchViewModel_HiltModules;
import com.gardelia.print.student.ui.viewmodel.book.BookViewModel_HiltModules;
import com.gardelia.print.student.ui.viewmodel.login.CardPayViewModel_HiltModules;
import com.gardelia.print.student.ui.viewmodel.login.LoginViewModel_HiltModules;
import com.gardelia.print.student.ui.viewmodel.question.ErrorVariableViewModel_HiltModules;
import com.gardelia.print.student.ui.viewmodel.user.PdfCreateViewModel_HiltModules;
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel_HiltModules;
import com.gardelia.print.student.ui.viewmodel.version.VersionViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component and module types and carries no state of its
 * own.
 */
public final class BaseApplication_HiltComponents {
    /**
     * Private and empty, so no code outside this class can create an instance.
     */
    private BaseApplication_HiltComponents() {

    }

    @Component(modules = {
            ApplicationContextModule.class
            , ActivityRetainedCBuilderModule.class
            , ServiceCBuilderModule.class
            , DatabaseModule.class
            , HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
    })
    @Singleton
    public abstract static class SingletonC implements  BaseApplication_GeneratedInjector
                                                        , FragmentGetContextFix.FragmentGetContextFixEntryPoint
                                                        , HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
                                                        , ServiceComponentManager.ServiceComponentBuilderEntryPoint
                                                        , SingletonComponent
                                                        , GeneratedComponent {

    }

    /**
     * Installed in SingletonC, so ServiceC becomes a child of the root; naming ServiceC in
     * subcomponents makes ServiceC.Builder injectable there, with Dagger writing the builder
     * itself.
     */
    @dagger.Module(subcomponents = ServiceC.class)
    static interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Component for services; it injects PrintService through PrintService_GeneratedInjector. It
     * installs no modules of its own, so everything PrintService receives must come from
     * SingletonC, such as the DatabaseModule bindings. Another service class can only be injected
     * from this graph once its injector interface is added here.
     */
    @Subcomponent
    public abstract static class ServiceC implements  PrintService_GeneratedInjector , ServiceComponent , GeneratedComponent {
        @Subcomponent.Builder
        static interface Builder extends ServiceComponentBuilder {}
    }

    /**
     * Also installed in SingletonC, making ActivityRetainedC the root's second child alongside
     * ServiceC.
     */
    @dagger.Module(subcomponents = ActivityRetainedC.class)
    static interface ActivityRetainedCBuilderModule {
        /**
         * Lets Hilt code that asks for ActivityRetainedComponentBuilder receive
         * ActivityRetainedC.Builder without knowing this concrete type.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Sits between the root and each activity, and parents both ActivityC and ViewModelC through
     * the first two modules. Each KeyModule entry belongs to one ViewModel, and the same
     * ViewModels supply a BindsModule to ViewModelC below. A new Hilt ViewModel therefore has to
     * be listed in both places, or it is known to one component and missing from the other. The
     * LifecycleModule wrapper pairs with the ActivityRetainedLifecycleEntryPoint this class
     * implements. Bindings placed here are visible to every activity, fragment, view and ViewModel
     * component beneath it.
     */
    @Subcomponent(modules = {
            ActivityCBuilderModule.class
            , ViewModelCBuilderModule.class

            , BookSearchViewModel_HiltModules.KeyModule.class
            , BookViewModel_HiltModules.KeyModule.class
            , CardPayViewModel_HiltModules.KeyModule.class
            , CardRecordViewModel_HiltModules.KeyModule.class
            , CollectViewModel_HiltModules.KeyModule.class
            , DownloadViewModel_HiltModules.KeyModule.class
            , ErrorVariableViewModel_HiltModules.KeyModule.class
            , HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
            , LoginViewModel_HiltModules.KeyModule.class
            , MainActivityViewModel_HiltModules.KeyModule.class
            , MainFragmentViewModel_HiltModules.KeyModule.class
            , PayRecordViewModel_HiltModules.KeyModule.class
            , PdfCreateViewModel_HiltModules.KeyModule.class
            , PdfFileRecordViewModel_HiltModules.KeyModule.class
            , RecommendViewModel_HiltModules.KeyModule.class
            , ScanPhotoViewModel_HiltModules.KeyModule.class
            , SubjectChooseViewModel_HiltModules.KeyModule.class
            , TaskViewModel_HiltModules.KeyModule.class
            , TeacherChooseViewModel_HiltModules.KeyModule.class
            , UserInfoViewModel_HiltModules.KeyModule.class
            , VersionViewModel_HiltModules.KeyModule.class
    })
    public abstract static class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint
                                                            , HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
                                                            , ActivityRetainedComponent
                                                            , GeneratedComponent {
        // Built from the root through the ActivityRetainedCBuilderModule binding, which requires
        // this interface to extend ActivityRetainedComponentBuilder.
        @Subcomponent.Builder
        static interface Builder extends ActivityRetainedComponentBuilder {}
    }

    /**
     * Installed in ActivityRetainedC, so each ActivityC is created from an ActivityRetainedC and
     * can read its bindings and, through it, those of SingletonC.
     */
    @dagger.Module(subcomponents = ActivityC.class)
    static interface ActivityCBuilderModule {
        /**
         * Exposes ActivityC.Builder under Hilt's ActivityComponentBuilder type, alongside the
         * ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
         */
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder build);
    }

    /**
     * Component for activities: it injects MainActivity and ScanActivity and parents FragmentC and
     * ViewC. DefaultViewModelFactories.ActivityEntryPoint pairs with the DefaultViewModelFactories
     * wrapper module listed above. HiltViewModelFactory's creator entry point can reach
     * ViewModelComponentBuilder because that builder is bound in the parent ActivityRetainedC, and
     * Dagger lets a subcomponent use any parent binding. A new activity class must have its
     * injector interface added to this list before it can be injected here.
     */
    @Subcomponent(modules = {
            FragmentCBuilderModule.class
            , ViewCBuilderModule.class
            , HiltWrapper_ActivityModule.class
            , HiltWrapper_DefaultViewModelFactories_ActivityModule.class
    })
    public abstract static class ActivityC implements  MainActivity_GeneratedInjector
                                                     , ScanActivity_GeneratedInjector
                                                     , ActivityComponent
                                                     , DefaultViewModelFactories.ActivityEntryPoint
                                                     , HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
                                                     , FragmentComponentManager.FragmentComponentBuilderEntryPoint
                                                     , ViewComponentManager.ViewComponentBuilderEntryPoint
                                                     , GeneratedComponent
                                                     {

        // Extends ActivityComponentBuilder so that the @Binds in ActivityCBuilderModule accepts
        // it; Dagger supplies the implementation.
        @Subcomponent.Builder
        static interface Builder extends ActivityComponentBuilder {  }
    }

    /**
     * Installed in ActivityRetainedC rather than ActivityC, so ViewModels are created under the
     * retained component and cannot see activity, fragment or view bindings.
     */
    @dagger.Module(subcomponents = ViewModelC.class)
    static interface ViewModelCBuilderModule {
        /**
         * Binds ViewModelC.Builder to Hilt's ViewModelComponentBuilder type.
         */
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Component in which ViewModels are created. Each BindsModule here matches a KeyModule listed
     * on ActivityRetainedC, and the two lists name the same twenty ViewModels.
     * ViewModelFactoriesEntryPoint is how HiltViewModelFactory reads the ViewModel bindings these
     * modules contribute. Since its parent is ActivityRetainedC, a ViewModel constructor may
     * depend on DatabaseModule bindings from the root, but not on anything bound in ActivityC or
     * FragmentC.
     */
    @Subcomponent(modules = {

            BookSearchViewModel_HiltModules.BindsModule.class,
            BookViewModel_HiltModules.BindsModule.class,
            CardPayViewModel_HiltModules.BindsModule.class,
            CardRecordViewModel_HiltModules.BindsModule.class,
            CollectViewModel_HiltModules.BindsModule.class,
            DownloadViewModel_HiltModules.BindsModule.class,
            ErrorVariableViewModel_HiltModules.BindsModule.class,
            HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
            LoginViewModel_HiltModules.BindsModule.class,
            MainActivityViewModel_HiltModules.BindsModule.class,
            MainFragmentViewModel_HiltModules.BindsModule.class,
            PayRecordViewModel_HiltModules.BindsModule.class,
            PdfCreateViewModel_HiltModules.BindsModule.class,
            PdfFileRecordViewModel_HiltModules.BindsModule.class,
            RecommendViewModel_HiltModules.BindsModule.class,
            ScanPhotoViewModel_HiltModules.BindsModule.class,
            SubjectChooseViewModel_HiltModules.BindsModule.class,
            TaskViewModel_HiltModules.BindsModule.class,
            TeacherChooseViewModel_HiltModules.BindsModule.class,
            UserInfoViewModel_HiltModules.BindsModule.class,
            VersionViewModel_HiltModules.BindsModule.class

    })
    public abstract static class ViewModelC implements  HiltViewModelFactory.ViewModelFactoriesEntryPoint
                                                      , ViewModelComponent
                                                      , GeneratedComponent {
        // Extends ViewModelComponentBuilder so that the @Binds in ViewModelCBuilderModule
        // type-checks.
        @Subcomponent.Builder
        static interface Builder extends ViewModelComponentBuilder {}

    }

    /**
     * Installed in ActivityC, making ViewC a child of the activity component.
     */
    @dagger.Module(subcomponents = ViewC.class)
    static interface ViewCBuilderModule {
        /**
         * Exposes ViewC.Builder under Hilt's ViewComponentBuilder type.
         */
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Component for views attached to an activity. It installs no modules and implements no
     * injector interfaces, so it adds no bindings and injects no view class; it only offers what
     * ActivityC and its ancestors bind.
     */
    @Subcomponent
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        @Subcomponent.Builder
        static interface Builder extends ViewComponentBuilder {}
    }

    /**
     * Installed in ActivityC, so every FragmentC is a child of one activity component and shares
     * its bindings.
     */
    @dagger.Module(subcomponents = FragmentC.class)
    static interface FragmentCBuilderModule {
        /**
         * Exposes FragmentC.Builder under Hilt's FragmentComponentBuilder type, which ActivityC's
         * FragmentComponentBuilderEntryPoint sits beside.
         */
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Component for fragments; each GeneratedInjector in this list lets it inject one fragment
     * class, so a new Hilt fragment has to be added here. Its only module is the builder for
     * ViewWithFragmentC. Trace for a fragment: SingletonC builds ActivityRetainedC, that builds an
     * ActivityC for the host activity, and ActivityC builds this component. A fragment can
     * therefore receive bindings from DatabaseModule or ActivityC, but never from a sibling
     * fragment's component.
     */
    @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
    public abstract static class FragmentC implements  MainFragment_GeneratedInjector
                                                     , ActiveCardFragment_GeneratedInjector
                                                     , BookCatalogureListFrament_GeneratedInjector
                                                     , BookQuestionListFrament_GeneratedInjector
                                                     , BookViewPagerFragment_GeneratedInjector
                                                     , CardPayFragment_GeneratedInjector
                                                     , CardPayRecordFragment_GeneratedInjector
                                                     , CardPayRecordViewPagerFragment_GeneratedInjector
                                                     , ClipImagePhotoFragment_GeneratedInjector
                                                     , CollectionListFragment_GeneratedInjector
                                                     , DownloadFinishedRecordFragment_GeneratedInjector
                                                     , DownloadTabFragment_GeneratedInjector
                                                     , DownloadingRecordFragment_GeneratedInjector
                                                     , ErrorQuestionGridFragment_GeneratedInjector
                                                     , ErrorVariableFragment_GeneratedInjector
                                                     , ForgetPswInputPhoneFragment_GeneratedInjector
                                                     , HomeFragment_GeneratedInjector
                                                     , LoginByAcountFragment_GeneratedInjector
                                                     , LoginCardFragment_GeneratedInjector
                                                     , LoginPswFragment_GeneratedInjector
                                                     , MultiImageSelectFragment_GeneratedInjector
                                                     , MyQuestionBookFrament_GeneratedInjector
                                                     , PdfFileRecordFragment_GeneratedInjector
                                                     , PersonCenterFragment_GeneratedInjector
                                                     , PreviewPdfFragment_GeneratedInjector
                                                     , ReSetPswFragment_GeneratedInjector
                                                     , RecommendListFragment_GeneratedInjector
                                                     , ScanFragment_GeneratedInjector
                                                     , SetNewPswFragment_GeneratedInjector
                                                     , SettingFragment_GeneratedInjector
                                                     , SubjectChooseListFragment_GeneratedInjector
                                                     , TaskFragment_GeneratedInjector
                                                     , TaskListFragment_GeneratedInjector
                                                     , TaskViewPagerFragment_GeneratedInjector
                                                     , TeacherChooseListFragment_GeneratedInjector
                                                     , UploadCardRecordFragment_GeneratedInjector
                                                     , UploadCardRecordTabFragment_GeneratedInjector
                                                     , VariableQuestionGridFragment_GeneratedInjector
                                                     , VariableQuestionSelectFragment_GeneratedInjector
                                                     , WelcomeFrament_GeneratedInjector
                                                     , CamerOpencvFragment_GeneratedInjector
                                                     , CameraFragment_GeneratedInjector
                                                     , CardRecordDetailBFragment_GeneratedInjector
                                                     , CardRecordDetailChapterFragment_GeneratedInjector
                                                     , CardRecordDetailFragment_GeneratedInjector
                                                     , CardResultData1Fragment_GeneratedInjector
                                                     , CardResultDataFragment_GeneratedInjector
                                                     , CardResultFragment_GeneratedInjector
                                                     , CardResultViewFragment_GeneratedInjector
                                                     , ChapterSelectFragment_GeneratedInjector
                                                     , ErrortCardFragment_GeneratedInjector
                                                     , RightCardFragment_GeneratedInjector
                                                     , FragmentComponent
                                                     , DefaultViewModelFactories.FragmentEntryPoint
                                                     , ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint
                                                     , GeneratedComponent
                                                     {

        // Extends FragmentComponentBuilder so that the @Binds in FragmentCBuilderModule accepts
        // it.
        @Subcomponent.Builder
        static interface Builder extends FragmentComponentBuilder{}
    }

    /**
     * Installed in FragmentC, the deepest level of the tree.
     */
    @dagger.Module(subcomponents = ViewWithFragmentC.class)
    static interface ViewWithFragmentCBuilderModule {
        /**
         * Exposes ViewWithFragmentC.Builder under ViewWithFragmentComponentBuilder, next to the
         * matching entry point that FragmentC implements.
         */
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Component for views inside a fragment. Like ViewC, it has no modules and no injectors, so it
     * supplies only bindings from FragmentC and its ancestors; unlike ViewC, it can see
     * fragment-level bindings.
     */
    @Subcomponent
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        @Subcomponent.Builder
        static interface Builder extends ViewWithFragmentComponentBuilder {}
    }

}
