/*
 * Declares the Dagger component tree for the app as abstract classes, which Dagger implements.
 * SingletonC is the root; it creates ActivityRetainedC and ServiceC. ActivityRetainedC creates
 * ActivityC and ViewModelC, ActivityC creates FragmentC and ViewC, and FragmentC creates
 * ViewWithFragmentC. Each parent lists a small builder module whose subcomponents attribute names
 * the child and whose @Binds method exposes the child's nested Builder as the matching Hilt
 * builder type. The entry-point interfaces a component implements are how Hilt's component
 * managers fetch those builders at runtime. Injection into activities, fragments and the
 * application comes from the *_GeneratedInjector interfaces each component implements.
 */
package com.bramerel.edit;

import com.bramerel.edit.di.DatabaseModule;
import com.bramerel.edit.di.NetworkModule;
import com.bramerel.edit.ui.collage.view.BackgroundControlFragment_GeneratedInjector;
import com.bramerel.edit.ui.collage.view.BackgroundDetailFragment_GeneratedInjector;
import com.bramerel.edit.ui.collage.view.BackgroundPickerFragment_GeneratedInjector;
import com.bramerel.edit.ui.collage.view.BorderControlFragment_GeneratedInjector;
import com.bramerel.edit.ui.collage.view.CollageActivity_GeneratedInjector;
import com.bramerel.edit.ui.collage.view.LayoutControlFragment_GeneratedInjector;
import com.bramerel.edit.ui.collage.view.RatioControlFragment_GeneratedInjector;
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel_HiltModules;
import com.bramerel.edit.ui.edit.view.PhotoEditActivity_GeneratedInjector;
import com.bramerel.edit.ui.edit.view.PhotoFilterActivity_GeneratedInjector;
import com.bramerel.edit.ui.edit.viewmodel.PhotoEditViewModel_HiltModules;
import com.bramerel.edit.ui.edit.viewmodel.PhotoFilterViewModel_HiltModules;
import com.bramerel.edit.ui.home.view.PhotoHomeActivity_GeneratedInjector;
import com.bramerel.edit.ui.home.view.PhotoTrendingFragment_GeneratedInjector;
import com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel_HiltModules;
import com.bramerel.edit.ui.picker.view.PhotoAlbumsFragment_GeneratedInjector;
import com.bramerel.edit.ui.picker.view.PhotoAllPhotosFragment_GeneratedInjector;
import com.bramerel.edit.ui.picker.view.PhotoImagePickerActivity_GeneratedInjector;
import com.bramerel.edit.ui.picker.viewmodel.PhotoImagePickerViewModel_HiltModules;
import com.bramerel.edit.ui.template.view.PhotoMakeTemplateActivity_GeneratedInjector;
import com.bramerel.edit.ui.template.view.PhotoTemplateActivity_GeneratedInjector;
import com.bramerel.edit.ui.template.viewmodel.PhotoMakeTemplateViewModel_HiltModules;
import com.bramerel.edit.ui.template.viewmodel.TemplateViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class EditorApplication_HiltComponents {
  /**
   * The private constructor keeps this holder from being created; it only groups the nested
   * component and module types.
   */
  private EditorApplication_HiltComponents() {
  }

  /**
   * Injects the nine fragments whose injector interfaces it implements. Its
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child, and the
   * ViewWithFragmentComponentBuilderEntryPoint is how ViewComponentManager reaches that builder.
   */
  @Subcomponent(
      modules = EditorApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BackgroundControlFragment_GeneratedInjector,
      BackgroundDetailFragment_GeneratedInjector,
      BackgroundPickerFragment_GeneratedInjector,
      BorderControlFragment_GeneratedInjector,
      LayoutControlFragment_GeneratedInjector,
      RatioControlFragment_GeneratedInjector,
      PhotoTrendingFragment_GeneratedInjector,
      PhotoAlbumsFragment_GeneratedInjector,
      PhotoAllPhotosFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentCBuilderModule, installed in ActivityC, binds this Builder as
     * FragmentComponentBuilder, which is the type FragmentComponentManager asks for.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules and no injector interfaces, so it can supply only what its parent ActivityC and
   * the ViewComponent contract provide.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds one BindsModule per view model; the seven listed here match the seven KeyModules
   * installed in ActivityRetainedC one for one. HiltViewModelFactory reads the view model
   * providers through ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          PhotoCollageViewModel_HiltModules.BindsModule.class,
          PhotoEditViewModel_HiltModules.BindsModule.class,
          PhotoFilterViewModel_HiltModules.BindsModule.class,
          PhotoHomeViewModel_HiltModules.BindsModule.class,
          PhotoImagePickerViewModel_HiltModules.BindsModule.class,
          PhotoMakeTemplateViewModel_HiltModules.BindsModule.class,
          TemplateViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule is installed in ActivityRetainedC, not ActivityC, so view model
    // components are children of the retained component and do not see activity-level bindings.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Injects the seven activities whose injector interfaces it implements. Its two builder modules
   * make FragmentC and ViewC its children, and the FragmentComponentBuilderEntryPoint and
   * ViewComponentBuilderEntryPoint hand those builders to the component managers.
   */
  @Subcomponent(
      modules = {
          EditorApplication_HiltComponents.FragmentCBuilderModule.class,
          EditorApplication_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements CollageActivity_GeneratedInjector,
      PhotoEditActivity_GeneratedInjector,
      PhotoFilterActivity_GeneratedInjector,
      PhotoHomeActivity_GeneratedInjector,
      PhotoImagePickerActivity_GeneratedInjector,
      PhotoMakeTemplateActivity_GeneratedInjector,
      PhotoTemplateActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound as ActivityComponentBuilder by ActivityCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          EditorApplication_HiltComponents.ActivityCBuilderModule.class,
          EditorApplication_HiltComponents.ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          PhotoCollageViewModel_HiltModules.KeyModule.class,
          PhotoEditViewModel_HiltModules.KeyModule.class,
          PhotoFilterViewModel_HiltModules.KeyModule.class,
          PhotoHomeViewModel_HiltModules.KeyModule.class,
          PhotoImagePickerViewModel_HiltModules.KeyModule.class,
          PhotoMakeTemplateViewModel_HiltModules.KeyModule.class,
          TemplateViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // SingletonC installs the module that binds this Builder, and it exposes that builder through
    // the ActivityRetainedComponentBuilderEntryPoint it implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Has no modules or injector interfaces. It is reached from SingletonC through
   * ServiceCBuilderModule and the ServiceComponentBuilderEntryPoint.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DatabaseModule.class,
          EditorApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          EditorApplication_HiltComponents.ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements EditorApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of FragmentC through ViewWithFragmentCBuilderModule; it has no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Module(
      subcomponents = EditorApplication_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = EditorApplication_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Lets ActivityC hand out FragmentC.Builder wherever a FragmentComponentBuilder is requested.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = EditorApplication_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Lets ActivityC hand out ViewC.Builder wherever a ViewComponentBuilder is requested.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = EditorApplication_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Lets ActivityRetainedC supply ViewModelC.Builder as the ViewModelComponentBuilder that the
     * view model factory uses.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = EditorApplication_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Lets ActivityRetainedC supply ActivityC.Builder as ActivityComponentBuilder through its
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = EditorApplication_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Lets SingletonC supply ActivityRetainedC.Builder as ActivityRetainedComponentBuilder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = EditorApplication_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Lets SingletonC supply ServiceC.Builder as ServiceComponentBuilder through its
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
