/*
 * Builds the app's shared objects once per process and sets them on activities and fragments as
 * they are created. onCreate first sets the lateinit analytics, work manager configuration and
 * object provider, then registers callbacks so each FragmentActivity gets a ScreenInjector before
 * its fragments attach. Navigators, schedule filters and dialog queues are kept per activity in
 * maps keyed by it, so all screens of one activity share them. The api client and data layer are
 * built lazily on first use, and every injected repository comes from that one DataLayer.
 */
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
import analytics.ScreenCallbacks
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.csat.CustomerSurveyFragment
import app.csat.CustomerSurveyStateMachine
import app.di.providers.ApiModuleFactory
import app.di.providers.AppModule
import app.di.providers.ClassesObservableFactory
import app.di.providers.SessionModule
import app.di.providers.SessionViewModelFactory
import app.injection.BookingScreenInjector
import app.injection.CoroutineScopedFactory
import app.injection.DialogQueue
import app.injection.ScopedDependencies
import app.injection.YearInReviewDialogFragment
import app.injection.application.ApplicationInjector
import app.schedule.FilterOptionsFragment
import app.schedule.HandleViewModelFactory
import app.schedule.ItemViewModelFactory
import app.schedule.ReserveInteractorFactory
import app.schedule.ReserveScreen
import app.schedule.ReserveScreenMembersInjector
import app.schedule.ScheduleDateStore
import app.schedule.ScheduleFilterEvent
import app.schedule.ScheduleFilterFragment
import app.schedule.ScheduleFilterStateMachine
import app.schedule.ScheduleLocationStore
import app.schedule.ScheduleViewModel
import app.schedule.ScheduledClassesViewModelFactory
import app.schedule.SingletonFactory
import app.schedule.ThemeMembersInjector
import app.schedule.ViewAllEventRelay
import app.schedule.ViewMembersInjector
import base.FragmentBackHandler
import com.caldano.gritty.ui.navigation.AccountNavigator
import com.caldano.gritty.ui.navigation.ContainerNavigator
import com.caldano.gritty.ui.navigation.ScheduleActivity
import com.caldano.gritty.ui.stripe.CreditCardFormActivity
import com.caldano.gritty.workmanager.WorkManagerConfiguration
import com.caldano.revolvecyclingmi.R
import common.DateFormatter
import common.ListItem
import components.ComponentFactory
import components.FilterOptions
import core.ApiClient
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import data.RecordingStateStore
import db.PicassoWrapper
import db.TrackingHelper
import events.EventChannel
import featureflags.FeatureFlagManager
import interactors.ScheduleInteractor
import java.util.WeakHashMap
import javax.inject.Provider
import logging.Logger
import payments.StripeManager
import tracking.RecordingTracker
import widget.WidgetManager

/**
 * The manifest's application: builds the app's objects once, through the given factories and
 * modules, and injects each screen as it attaches.
 */
class GrittyApplication : Application() {
    /**
     * Set in onCreate through ApplicationInjector; many screens get it injected, so it must be set
     * before any fragment attaches.
     */
    lateinit var analytics: AnalyticsTracker
    /**
     * Set in onCreate; handed to each ReserveScreen as its event bus.
     */
    lateinit var objectProvider: DispatchingAndroidInjector<Any>
    lateinit var workManagerConfiguration: WorkManagerConfiguration

    /**
     * Built on first use from the api_base_url string resource; every repository in DataLayer
     * shares this one client.
     */
    private val apiClient by lazy { ApiModuleFactory(AppModule(ApiClient(getString(R.string.api_base_url)))).get() }
    /**
     * Created on first access; the clock, screen router and repositories injected below all come
     * from this single instance.
     */
    val data by lazy { DataLayer(this, apiClient) }
    /**
     * One tracker for the whole process, so every screen records into the same RecordingTracker.
     */
    private val tracker = RecordingTracker()
    /**
     * Built on first use; AccountFragment's handler and DeleteAccountFragment get this same
     * instance.
     */
    private val widgetManager by lazy { WidgetManager(this) }
    /**
     * Shared by every schedule screen's session and classes factories.
     */
    private val sessionModule = SessionModule()
    /**
     * getOrPut keyed by activity gives each activity exactly one navigator, reused by all of its
     * screens.
     */
    private val navigators = WeakHashMap<FragmentActivity, AccountNavigator>()
    private val scheduleFilters = WeakHashMap<FragmentActivity, ScheduleFilterStateMachine>()
    /**
     * One dialog queue per activity, started in onActivityCreated for a fresh ScheduleActivity and
     * reused by the dialogs injected below.
     */
    private val dialogQueues = WeakHashMap<FragmentActivity, DialogQueue>()
    /**
     * Built on first use; the dialog queue's dependencies, the year-in-review dialog and the
     * survey all get this same instance.
     */
    private val localSettings by lazy { ScreenCallbacks(this) }

    /** The Mixpanel stand-in, which records what the screens track. */
    val stateStore = RecordingStateStore()

    /** The app's theme colours, which the views read. */
    fun themePersistence(): AnalyticsTracker {
        Logger.v()
        // Throws if called before onCreate has set analytics.
        return analytics
    }

    /** The navigator that works on [activity]'s container. */
    fun navigator(activity: FragmentActivity): AccountNavigator {
        Logger.v()
        // The navigator's sign-out callback clears DataLayer's cached session; later calls for the
        // same activity return this instance.
        return navigators.getOrPut(activity) { ContainerNavigator(activity) { data.clearSession() } }
    }

    override fun onCreate() {
        Logger.enter()
        super.onCreate()
        // These three come first, because the callbacks below inject analytics and objectProvider
        // into screens.
        ApplicationInjector.injectAnalytics(this, AnalyticsTracker())
        ApplicationInjector.injectWorkManagerConfiguration(this, WorkManagerConfiguration())
        // Built with both maps empty, so it holds no injector factories.
        ApplicationInjector.injectObjectProvider(this, DispatchingAndroidInjector_Factory.newInstance(emptyMap(), emptyMap()))
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Registering before the activity's own onCreate puts the fragment callbacks in place
            // before any fragment, restored ones included, attaches; the true argument also covers
            // child fragments.
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                Logger.v { "$activity" }
                (activity as? FragmentActivity)?.supportFragmentManager
                    ?.registerFragmentLifecycleCallbacks(ScreenInjector(activity), true)
                // The card form's fields are set here, before its onCreate can read them.
                if (activity is CreditCardFormActivity) injectCreditCardForm(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Logger.v { "$activity" }
                // Only a fresh ScheduleActivity starts its queue; one recreated with saved state
                // gets a queue built on demand but never started here.
                if (activity is ScheduleActivity && savedInstanceState == null) dialogQueue(activity).start()
            }

            // The remaining callbacks do nothing.
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    /**
     * Wraps a lambda as a Provider that runs it on every get, so a provider of data.clock, for
     * example, reaches the lazy DataLayer only when first asked.
     */
    private fun <T> provider(value: () -> T) = Provider { value() }

    /** The filter the schedule and its filter screens share while [activity] lives. */
    private fun scheduleFilter(activity: FragmentActivity) = scheduleFilters.getOrPut(activity) {
        // Built from the activity's lifecycle and lifecycleScope, so the filter outlives any
        // single screen and lasts as long as the activity.
        HandleViewModelFactory(provider { activity.lifecycle }, provider { activity.lifecycleScope }).get()
    }

    /** The start-up dialog queue of [activity], which shows its dialogs there. */
    private fun dialogQueue(activity: FragmentActivity) = dialogQueues.getOrPut(activity) {
        // What the queue reads: the tenant repository, the shared local settings, and a show that
        // waits until the activity is resumed.
        val scoped = object : ScopedDependencies {
            override val tenantRepository = data.tenantRepository
            override val localSettings = this@GrittyApplication.localSettings
            override fun show(dialog: DialogFragment) {
                Logger.v { "$dialog" }
                // launchWhenResumed holds the show until the activity is resumed, so a dialog
                // queued while stopped is not committed after state is saved; the dialog's class
                // name is its tag.
                activity.lifecycleScope.launchWhenResumed { dialog.show(activity.supportFragmentManager, dialog.javaClass.name) }
            }
        }
        // The queue runs in the activity's lifecycleScope, with the account repository, the clock,
        // the scoped dependencies and the shared tracker.
        CoroutineScopedFactory(
            provider { activity.lifecycleScope }, provider { data.accountRepository }, provider { data.clock },
            provider { scoped }, provider { tracker }
        ).get()
    }

    private fun injectCreditCardForm(activity: CreditCardFormActivity) {
        Logger.v()
        // The card form gets this activity's shared navigator and a back handler on the same
        // activity, plus a new StripeManager on each creation.
        activity.navigator = navigator(activity)
        activity.backHandler = FragmentBackHandler(activity)
        activity.stripeManager = StripeManager()
    }

    /** Sets each screen's fields as it attaches, through its injector where one exists. */
    private inner class ScreenInjector(private val activity: FragmentActivity) : FragmentManager.FragmentLifecycleCallbacks() {
        /**
         * Pre-attach runs before the fragment's onAttach and onCreate, so its fields are set
         * before it can read them; fragments of unlisted types are left untouched.
         */
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            Logger.v { "$f" }
            // The first matching branch wins, so a type listed here before one of its supertypes
            // would take that supertype's injection.
            when (f) {
                is ReserveScreen -> injectSchedule(f)
                is ScheduleFilterFragment -> injectFilter(f)
                is FilterOptionsFragment -> injectFilterOptions(f)
                is AccountFragment -> f.accountStateMachine = AccountActionHandler(navigator(activity), widgetManager)
                is NotificationsSettingFragment -> injectNotificationsSetting(f)
                is MarketingSettingsFragment -> injectMarketingSettings(f)
                is PersonalInformationFragment -> injectPersonalInformation(f)
                is DeleteAccountFragment -> injectDeleteAccount(f)
                is YearInReviewDialogFragment -> injectYearInReview(f)
                is CustomerSurveyFragment -> injectCustomerSurvey(f)
            }
        }

        /** The filter's state machine shares the row and "view all" relays with the rows' factory. */
        private fun injectFilter(screen: ScheduleFilterFragment) {
            Logger.v()
            // A fresh interactor and relay per attach, given to both the component factory and the
            // state machine and to no other screen.
            val rows = ScheduleInteractor()
            val viewAll = ViewAllEventRelay()
            ViewMembersInjector.injectComponentFactory(screen, ComponentFactory(rows, viewAll))
            // The state machine gets the activity-wide schedule filter, the same one
            // injectSchedule passes on, so choices made here reach the schedule of the same
            // activity.
            ViewMembersInjector.injectStateMachine(screen, ReserveInteractorFactory(
                provider { viewAll }, provider { rows }, provider { navigator(activity) }, SingletonFactory.getInstance(),
                provider { scheduleFilter(activity) }, provider { screen }, provider { tracker }, provider { screen.lifecycleScope }
            ).get())
            ViewMembersInjector.injectThemePersistence(screen, analytics)
        }

        private fun injectFilterOptions(screen: FilterOptionsFragment) {
            Logger.v()
            // Unlike injectFilter, the relay given to the component factory goes nowhere else; the
            // state machine shares only the rows.
            val rows = ScheduleInteractor()
            ThemeMembersInjector.injectComponentFactory(screen, ComponentFactory(rows, ViewAllEventRelay()))
            // Runs in the screen's lifecycleScope with this activity's navigator, the shared
            // tracker, the screen itself and the app's resources.
            ThemeMembersInjector.injectStateMachine(screen, ItemViewModelFactory(
                provider { rows }, provider { screen.lifecycleScope }, provider { navigator(activity) }, provider { tracker },
                provider { screen }, provider { resources }
            ).get())
            ThemeMembersInjector.injectThemePersistence(screen, analytics)
        }

        private fun injectNotificationsSetting(screen: NotificationsSettingFragment) {
            Logger.v()
            // Feature flags are read through the screen router; the screen is passed in as the
            // machine's view.
            screen.notificationsStateMachine =
                NotificationsSettingStateMachine(navigator(activity), FeatureFlagManager(data.screenRouter), screen)
        }

        private fun injectMarketingSettings(screen: MarketingSettingsFragment) {
            Logger.v()
            // Uses the screen's lifecycleScope, so the machine's coroutines are cancelled when the
            // fragment is destroyed.
            screen.stateMachine = MarketingSettingsStateMachine(
                data.accountRepository, data.tenantRepository, data.clock, screen, screen.lifecycleScope
            )
        }

        private fun injectPersonalInformation(screen: PersonalInformationFragment) {
            Logger.v()
            screen.accountRepository = data.accountRepository
            screen.navigator = navigator(activity)
        }

        private fun injectDeleteAccount(screen: DeleteAccountFragment) {
            Logger.v()
            // A fresh component factory with its own interactor and relay, shared with no other
            // screen.
            screen.viewModelFactory = ComponentFactory(ScheduleInteractor(), ViewAllEventRelay())
            screen.sharedPrefsRepository = data.screenRouter
            screen.trackingHelper = TrackingHelper()
            screen.widgetManager = widgetManager
            screen.navigator = navigator(activity)
            // Runs in the screen's lifecycleScope and records into the app-wide tracker.
            screen.stateMachine = DeleteAccountStateMachine(
                screen.lifecycleScope, data.clock, screen, data.accountRepository, resources, tracker
            )
        }

        private fun injectYearInReview(dialog: YearInReviewDialogFragment) {
            Logger.v()
            BookingScreenInjector.injectAnalytics(dialog, analytics)
            BookingScreenInjector.injectCallbacks(dialog, localSettings)
            // Gets the activity's dialog queue, created here if the activity has none yet.
            BookingScreenInjector.injectLazyNavigation(dialog, dialogQueue(activity))
            BookingScreenInjector.injectNavigator(dialog, navigator(activity))
            BookingScreenInjector.injectRouter(dialog, data.screenRouter)
            BookingScreenInjector.injectStore(dialog, stateStore)
        }

        private fun injectCustomerSurvey(survey: CustomerSurveyFragment) {
            Logger.v()
            // The survey sends its events to the same queue as the activity's other start-up
            // dialogs, creating it if needed.
            survey.queueEventSender = dialogQueue(activity)
            survey.stateMachine = CustomerSurveyStateMachine(survey, survey.lifecycleScope, data.clock, data.accountRepository)
            survey.picassoWrapper = PicassoWrapper(this@GrittyApplication)
            survey.marianaSettings = localSettings
            // A fresh injector with empty maps for the survey's child fragments.
            survey.childFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(emptyMap(), emptyMap())
        }

        private fun injectSchedule(screen: ReserveScreen) {
            Logger.v()
            // Every scope-bound object below uses this scope, so its coroutines end when the
            // fragment is destroyed.
            val scope = screen.lifecycleScope
            // Built once and given both to the classes factory and to screen.classes, so both read
            // one session.
            val session = SessionViewModelFactory(sessionModule, { scope }, { screen.lifecycle }).get()
            // One date store and one location store per screen, shared by the state machine and
            // the screen's scrolling and pages fields.
            val scrolling = ScheduleDateStore()
            val pages = ScheduleLocationStore()
            // Each EventChannel provider makes a new channel on each get; the clock and
            // repositories are the app-wide ones, while the filter and navigator belong to this
            // activity.
            val machine = ScheduledClassesViewModelFactory(
                provider { data.clock }, provider { EventChannel<ListItem>() }, provider { EventChannel<FilterOptions>() },
                provider { EventChannel<ScheduleFilterEvent.UpdatePage>() }, provider { scrolling },
                provider { screen.lifecycle }, provider { scheduleFilter(activity) }, provider { navigator(activity) },
                provider { tracker }, provider { pages }, provider { resources },
                provider { ScheduleViewModel(screen.lifecycle, scope, EventChannel()) }, provider { DateFormatter() },
                provider { ClassesObservableFactory(sessionModule, provider { session }).get() }, provider { data.classRepository },
                provider { data.accountRepository }, provider { screen }, provider { scope }
            ).get()
            // The state machine built above is injected as the screen's adapter.
            ReserveScreenMembersInjector.injectAdapter(screen, machine)
            ReserveScreenMembersInjector.injectNavigator(screen, navigator(activity))
            ReserveScreenMembersInjector.injectDispatcher(screen, tracker)
            ReserveScreenMembersInjector.injectEventSink(screen, analytics)
            // objectProvider is lateinit, so this throws unless onCreate has already set it.
            ReserveScreenMembersInjector.injectEventBus(screen, objectProvider)
            ReserveScreenMembersInjector.injectStateEvents(screen, EventChannel())
            ReserveScreenMembersInjector.injectLogger(screen, ComponentFactory(ScheduleInteractor(), ViewAllEventRelay()))
            // Set directly after the injector calls, with the same instances the state machine
            // received.
            screen.classes = session
            screen.pages = pages
            screen.scrolling = scrolling
        }
    }
}
