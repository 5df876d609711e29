package com.caldano.gritty

import account.AccountActionHandler
import account.AccountFragment
import account.DeleteAccountFragment
import account.DeleteAccountStateMachine
import account.MarketingSettingsFragment
import account.MarketingSettingsStateMachine
import account.NotificationsSettingFragment
import account.NotificationsSettingStateMachine
import account.PersonalInformationFragment
import analytics.AnalyticsTracker
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.di.providers.ApiModuleFactory
import app.di.providers.AppModule
import app.di.providers.ClassesObservableFactory
import app.di.providers.SessionModule
import app.di.providers.SessionViewModelFactory
import app.injection.application.ApplicationInjector
import app.schedule.FilterOptionsFragment
import app.schedule.HandleViewModelFactory
import app.schedule.ItemViewModelFactory
import app.schedule.ReserveInteractorFactory
import app.schedule.ScheduleFilterFragment
import app.schedule.SingletonFactory
import app.schedule.ThemeMembersInjector
import app.schedule.ViewMembersInjector
import app.schedule.ReserveScreen
import app.schedule.ReserveScreenMembersInjector
import app.schedule.ScheduleDateStore
import app.schedule.ScheduleFilterEvent
import app.schedule.ScheduleFilterStateMachine
import app.schedule.ScheduleLocationStore
import app.schedule.ScheduleViewModel
import app.schedule.ScheduledClassesViewModelFactory
import app.schedule.ViewAllEventRelay
import components.ComponentFactory
import interactors.ScheduleInteractor
import com.caldano.gritty.ui.navigation.AccountNavigator
import com.caldano.gritty.ui.navigation.ContainerNavigator
import com.caldano.gritty.workmanager.WorkManagerConfiguration
import com.caldano.revolvecyclingmi.R
import common.DateFormatter
import common.ListItem
import components.ComponentFactory
import components.FilterOptions
import core.ApiClient
import dagger.android.DispatchingAndroidInjector
import db.TrackingHelper
import events.EventChannel
import featureflags.FeatureFlagManager
import interactors.ScheduleInteractor
import jh.a_2
import kotlinx.coroutines.p0_2
import logging.Logger
import tracking.RecordingTracker
import widget.WidgetManager
import java.util.WeakHashMap

/**
 * The manifest's application: builds the app's objects once, through the given factories and
 * modules, and injects each screen as it attaches.
 */
class GrittyApplication : Application() {
    lateinit var analytics: AnalyticsTracker
    lateinit var objectProvider: DispatchingAndroidInjector<Any>
    lateinit var workManagerConfiguration: WorkManagerConfiguration

    private val apiClient by lazy { ApiModuleFactory(AppModule(ApiClient(getString(R.string.api_base_url)))).get() }
    val data by lazy { DataLayer(this, apiClient) }
    private val tracker = RecordingTracker()
    private val widgetManager by lazy { WidgetManager(this) }
    private val sessionModule = SessionModule()
    private val navigators = WeakHashMap<FragmentActivity, AccountNavigator>()
    private val scheduleFilters = WeakHashMap<FragmentActivity, ScheduleFilterStateMachine>()

    /** The app's theme colours, which the views read. */
    fun themePersistence(): AnalyticsTracker {
        Logger.v()
        return analytics
    }

    /** The navigator that works on [activity]'s container. */
    fun navigator(activity: FragmentActivity): AccountNavigator {
        Logger.v()
        return navigators.getOrPut(activity) { ContainerNavigator(activity) { data.clearSession() } }
    }

    override fun onCreate() {
        Logger.enter()
        super.onCreate()
        ApplicationInjector.injectAnalytics(this, AnalyticsTracker())
        ApplicationInjector.injectWorkManagerConfiguration(this, WorkManagerConfiguration())
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                Logger.v { "$activity" }
                (activity as? FragmentActivity)?.supportFragmentManager
                    ?.registerFragmentLifecycleCallbacks(ScreenInjector(activity), true)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    private fun <T> provider(value: () -> T) = a_2 { value() }

    private fun scopeOf(owner: LifecycleOwner) = object : p0_2 {
        override val coroutineContext = owner.lifecycleScope.coroutineContext
    }

    /** The filter the schedule and its filter screens share while [activity] lives. */
    private fun scheduleFilter(activity: FragmentActivity) = scheduleFilters.getOrPut(activity) {
        HandleViewModelFactory(provider { activity.lifecycle }, provider { scopeOf(activity) }).get()
    }

    /** Sets each screen's fields as it attaches, through its injector where one exists. */
    private inner class ScreenInjector(private val activity: FragmentActivity) : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            Logger.v { "$f" }
            when (f) {
                is ReserveScreen -> injectSchedule(f)
                is ScheduleFilterFragment -> injectFilter(f)
                is FilterOptionsFragment -> injectFilterOptions(f)
                is AccountFragment -> f.accountStateMachine = AccountActionHandler(navigator(activity), widgetManager)
                is NotificationsSettingFragment -> injectNotificationsSetting(f)
                is MarketingSettingsFragment -> injectMarketingSettings(f)
                is PersonalInformationFragment -> injectPersonalInformation(f)
                is DeleteAccountFragment -> injectDeleteAccount(f)
            }
        }

        /** The filter's state machine shares the row and "view all" relays with the rows' factory. */
        private fun injectFilter(screen: ScheduleFilterFragment) {
            Logger.v()
            val rows = ScheduleInteractor()
            val viewAll = ViewAllEventRelay()
            ViewMembersInjector.injectLogger(screen, ComponentFactory(rows, viewAll))
            ViewMembersInjector.injectSettings(screen, ReserveInteractorFactory(
                provider { viewAll }, provider { rows }, provider { navigator(activity) }, SingletonFactory.getInstance(),
                provider { scheduleFilter(activity) }, provider { screen }, provider { tracker }, provider { scopeOf(screen) }
            ).get())
            ViewMembersInjector.injectAnalytics(screen, analytics)
        }

        private fun injectFilterOptions(screen: FilterOptionsFragment) {
            Logger.v()
            val rows = ScheduleInteractor()
            ThemeMembersInjector.injectComponentFactory(screen, ComponentFactory(rows, ViewAllEventRelay()))
            ThemeMembersInjector.injectStateMachine(screen, ItemViewModelFactory(
                provider { rows }, provider { scopeOf(screen) }, provider { navigator(activity) }, provider { tracker },
                provider { screen }, provider { resources }
            ).get())
            ThemeMembersInjector.injectThemePersistence(screen, analytics)
        private fun injectNotificationsSetting(screen: NotificationsSettingFragment) {
            Logger.v()
            screen.notificationsStateMachine =
                NotificationsSettingStateMachine(navigator(activity), FeatureFlagManager(data.screenRouter), screen)
        }

        private fun injectMarketingSettings(screen: MarketingSettingsFragment) {
            Logger.v()
            screen.stateMachine = MarketingSettingsStateMachine(
                data.accountRepository, data.tenantRepository, data.clock, screen, scopeOf(screen)
            )
        }

        private fun injectPersonalInformation(screen: PersonalInformationFragment) {
            Logger.v()
            screen.accountRepository = data.accountRepository
            screen.navigator = navigator(activity)
        }

        private fun injectDeleteAccount(screen: DeleteAccountFragment) {
            Logger.v()
            screen.viewModelFactory = ComponentFactory(ScheduleInteractor(), ViewAllEventRelay())
            screen.sharedPrefsRepository = data.screenRouter
            screen.trackingHelper = TrackingHelper()
            screen.widgetManager = widgetManager
            screen.navigator = navigator(activity)
            screen.stateMachine = DeleteAccountStateMachine(
                scopeOf(screen), data.clock, screen, data.accountRepository, resources, tracker
            )
        }

        private fun injectSchedule(screen: ReserveScreen) {
            Logger.v()
            val scope = scopeOf(screen)
            val session = SessionViewModelFactory(sessionModule, { scope }, { screen.lifecycle }).get()
            val scrolling = ScheduleDateStore()
            val pages = ScheduleLocationStore()
            val machine = ScheduledClassesViewModelFactory(
                provider { data.clock }, provider { EventChannel<ListItem>() }, provider { EventChannel<FilterOptions>() },
                provider { EventChannel<ScheduleFilterEvent.UpdatePage>() }, provider { scrolling },
                provider { screen.lifecycle }, provider { scheduleFilter(activity) }, provider { navigator(activity) },
                provider { tracker }, provider { pages }, provider { resources },
                provider { ScheduleViewModel(screen.lifecycle, scope, EventChannel()) }, provider { DateFormatter() },
                provider { ClassesObservableFactory(sessionModule, provider { session }).get() }, provider { data.classRepository },
                provider { data.accountRepository }, provider { screen }, provider { scope }
            ).get()
            ReserveScreenMembersInjector.injectAdapter(screen, machine)
            ReserveScreenMembersInjector.injectNavigator(screen, navigator(activity))
            ReserveScreenMembersInjector.injectDispatcher(screen, tracker)
            ReserveScreenMembersInjector.injectEventSink(screen, analytics)
            ReserveScreenMembersInjector.injectLogger(screen, ComponentFactory(ScheduleInteractor(), ViewAllEventRelay()))
            screen.classes = session
            screen.pages = pages
            screen.scrolling = scrolling
        }
    }
}
