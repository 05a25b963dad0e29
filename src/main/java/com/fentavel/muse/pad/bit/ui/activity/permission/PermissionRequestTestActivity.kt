/*
 * Runs the notification-permission step as a full-screen, transparent screen. bindViews reads the
 * launch extra and a stored plan number, hides the skip and later texts, and posts a task to the
 * status image. runStep(0) shows a loading animation and schedules a delayed task. When onResume
 * finds resumeCode equal to 291, it shows a granted or denied icon and calls runStep(1), which
 * either reveals the skip and later texts or leaves through exitToNextScreen. The navigated flag,
 * together with the destroyed and finishing checks, stops any step from running once the screen is
 * leaving.
 */
package com.fentavel.muse.pad.bit.ui.activity.permission

import app.drawable.xml.ActionClickListener
import app.drawable.xml.NotificationPermissionCallback
import app.drawable.xml.PermissionRequestRunnable
import app.main.handlers.MainClickListener
import app.stat.EventReporter
import com.airbnb.lottie.LottieAnimationView
import com.applovin.impl.Oooo000_2
import com.fentavel.muse.pad.bit.App
import com.fentavel.muse.pad.bit.MainActivity
import com.fentavel.muse.pad.bit.databinding.ActivityPermissionRequestTestBinding
import com.fentavel.muse.pad.bit.statistics.utils.UserManager
import com.fentavel.muse.pad.bit.ui.common.BaseActivity
import com.fentavel.muse.pad.bit.utils.SharedPrefs
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle
import com.ironsource.sdk.mediation.R
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.OooO0o_2
import androidx.viewbinding.ViewBindings
import kotlin.jvm.JvmStatic

class PermissionRequestTestActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, fromGuide: Boolean) {
            // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context
            // such as the application.
            val intent = Intent(context, PermissionRequestTestActivity::class.java)
            intent.putExtra("IS_FROM_GUIDE_PAGE", fromGuide)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        // Notifications need a runtime permission only from API 33 on
        @JvmStatic
        val isNotificationGranted: Boolean
            get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                App.getAppContext(),
                "android.permission.POST_NOTIFICATIONS"
            ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Read from the IS_FROM_GUIDE_PAGE extra in bindViews. When false, exitToNextScreen only
     * finishes and opens no other screen.
     */
    @JvmField
    var fromGuidePage = false
    /**
     * Both stay null until runStep(0) stores the binding views. showResultStatus uses safe calls,
     * so it does nothing before then.
     */
    var statusImage: ImageView? = null
    var loadingAnimation: LottieAnimationView? = null

    /**
     * bindViews sets this to -1, which as an ARGB int is 0xFFFFFFFF, the same value as
     * Color.WHITE.
     */
    var defaultTextColor: Int = Color.WHITE
    /**
     * Applied to the step text when onResume shows the permission result.
     */
    @JvmField
    var activeTextColor: Int = Color.WHITE

    /**
     * onResume acts only when this equals 291 and resets it to 0 first, so each setting is handled
     * once.
     */
    @JvmField
    var resumeCode = 0
    /**
     * -1 means no plan is stored. onResume handles 1, 2 and 3, and runStep(1) offers skip and
     * later only for plan 2.
     */
    @JvmField
    var guidePlan: Int = -1
    /**
     * Once true, runStep ignores every step, so a delayed task cannot reopen screens after
     * leaving.
     */
    @JvmField
    var navigated = false

    @JvmField
    val permissionLauncher: ActivityResultLauncher<String>

    /**
     * Skips the launch if the activity was destroyed before the posted task ran.
     */
    @JvmField
    val notificationDialogTask = Runnable {
        if (isDestroyed) {
            return@Runnable
        }
        startActivity(
            Intent(
                this@PermissionRequestTestActivity,
                NotificationPermissionTestDialog::class.java
            )
        )
    }

    /**
     * Assigned in createContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPermissionRequestTestBinding

    /**
     * Both registrations run at construction, because the Activity Result API requires them before
     * the activity reaches STARTED.
     */
    init {
        this.permissionLauncher = this.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            NotificationPermissionCallback(this) as ActivityResultCallback<Boolean>
        )
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            Oooo000_2(this) as ActivityResultCallback<ActivityResult>
        )
    }

    /**
     * Returns the same layout that createContentView inflates.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_permission_request_test
    }

    // Inflates the layout and binds the required child views
    override fun createContentView(): View {
        // Inflated with no parent; the root is later cast to ConstraintLayout and returned as the
        // content view.
        val view = layoutInflater.inflate(R.layout.activity_permission_request_test, null, false)
        // id always holds the view being checked, so a failure names the first missing one. For
        // example, if btn_skip is absent, id stays R.id.btn_skip.
        var id = R.id.btnClose
        val btnClose = ViewBindings.findChildViewById<ImageView>(view, R.id.btnClose)
        if (btnClose != null) {
            id = R.id.btn_skip
            val textView = ViewBindings.findChildViewById<TextView>(view, R.id.btn_skip)
            if (textView != null) {
                id = R.id.icon_status_bg
                // icon_status_bg, iv_permission_hint, permission_row, top_container and tv_title
                // are only checked for presence and are not passed to the binding.
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.icon_status_bg) != null) {
                    id = R.id.iv_permission_hint
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_permission_hint) != null) {
                        id = R.id.lav_loading_one
                        val lavLoadingOne = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lav_loading_one)
                        if (lavLoadingOne != null) {
                            val root = view as ConstraintLayout
                            id = R.id.permission_row
                            if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.permission_row) != null) {
                                id = R.id.status_one
                                val statusOne = ViewBindings.findChildViewById<ImageView>(view, R.id.status_one)
                                if (statusOne != null) {
                                    id = R.id.top_container
                                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.top_container) != null) {
                                        id = R.id.tv_permission_step
                                        val textView2 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_permission_step)
                                        if (textView2 != null) {
                                            id = R.id.tv_permission_later
                                            val textView3 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_permission_later)
                                            if (textView3 != null) {
                                                id = R.id.tv_title
                                                if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                                                    binding = ActivityPermissionRequestTestBinding(
                                                        root,
                                                        btnClose,
                                                        textView,
                                                        lavLoadingOne,
                                                        statusOne,
                                                        textView2,
                                                        textView3
                                                    )
                                                    return root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name for the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initData() {
    }

    override fun bindViews() {
        defaultTextColor = -1
        fromGuidePage = intent.getBooleanExtra("IS_FROM_GUIDE_PAGE", false)
        // If the key is absent, App.uploadStatsOnce() is called and the key read again. The result
        // is still -1 if nothing stored it.
        guidePlan = SharedPrefs.getInstance().getInt("KEY_PERMISSION_GUIDE_PLAN_51", -1)
        if (guidePlan == -1) {
            App.uploadStatsOnce()
            guidePlan = SharedPrefs.getInstance().getInt("KEY_PERMISSION_GUIDE_PLAN_51", -1)
        }
        binding.btnClose.setOnClickListener(ActionClickListener(this, 0))
        binding.textView.setOnClickListener(MainClickListener(this, 1))
        // The skip and later texts stay hidden until runStep(1) reveals them for plan 2.
        binding.textView.setVisibility(View.GONE)
        binding.textView3.setVisibility(View.GONE)
        val params = getWindow().getAttributes()
        // -1 is MATCH_PARENT, so the window fills the screen. Zero dim and a transparent
        // background leave what lies behind it visible.
        params.width = -1
        params.height = -1
        getWindow().setAttributes(params)
        val window = this.getWindow()
        window.setDimAmount(0.0f)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // View.post queues the task on the UI thread, so it runs after bindViews returns.
        binding.statusOne.post(OooO0o_2(this, 4))
    }

    /**
     * Stops the loading animation and swaps the status icon into its place.
     */
    fun showResultStatus() {
        this.loadingAnimation?.cancelAnimation()
        this.loadingAnimation?.setVisibility(View.GONE)
        this.statusImage?.setVisibility(View.VISIBLE)
    }

    fun exitToNextScreen() {
        this.navigated = true
        if (this.fromGuidePage) {
            // The subscribe page opens in two cases: set_sub_user is set and the user is pro, or
            // set_sub_user_nature is set and the user is not. Both cases pass the same arguments;
            // any other case opens MainActivity.
            if (SharedPrefs.getInstance().getBoolean("set_sub_user", false) && UserManager.getInstance().isProUser) {
                SubscriptionNavigator.openSubscribePage(
                    this,
                    true,
                    "S_START_SUB",
                    "start_page_pro",
                    StartPageStyle.PAGE_STYLE_START
                )
            } else if (SharedPrefs.getInstance().getBoolean("set_sub_user_nature", false) && !UserManager.getInstance().isProUser) {
                SubscriptionNavigator.openSubscribePage(
                    this,
                    true,
                    "S_START_SUB",
                    "start_page_pro",
                    StartPageStyle.PAGE_STYLE_START
                )
            } else {
                val intent = Intent()
                intent.setClass(this, MainActivity::class.java)
                startActivity(intent)
            }
        }
        // The transition and finish apply whether or not another screen was opened.
        this.overridePendingTransition(R.anim.permission_test_in, R.anim.permission_test_out)
        this.finish()
    }

    /**
     * Step 0 starts the waiting animation, step 1 decides whether to stay or leave, and other
     * values do nothing. All steps are skipped once destroyed, finishing or navigated.
     */
    fun runStep(step: Int, requestPermission: Boolean) {
        if (!this.isDestroyed && !this.isFinishing && !this.navigated) {
            when (step) {
                0 -> {
                    binding.statusOne.setImageResource(R.mipmap.ic_permission_waiting)
                    binding.textView2.setTextColor(this.defaultTextColor)
                    val animationView: LottieAnimationView = binding.lavLoadingOne
                    val imageView: ImageView = binding.statusOne
                    animationView.setVisibility(View.VISIBLE)
                    imageView.setVisibility(View.INVISIBLE)
                    animationView.playAnimation()
                    this.loadingAnimation = animationView
                    this.statusImage = imageView
                    // After 1000 ms, PermissionRequestRunnable runs with the requestPermission
                    // flag passed in here.
                    App.postOnMainDelayed(
                        PermissionRequestRunnable(this, requestPermission),
                        1000L
                    )
                }

                1 -> {
                    // For example, plan 2 from the guide with the permission denied reveals skip
                    // and later. Plan 2 with the permission granted leaves at once.
                    if (this.guidePlan == 2 && this.fromGuidePage && !isNotificationGranted) {
                        binding.textView.setVisibility(View.VISIBLE)
                        binding.textView3.setVisibility(View.VISIBLE)
                    } else {
                        this.exitToNextScreen()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the animation if runStep(0) stored one, so it does not keep playing after
        // destruction.
        this.showResultStatus()
    }

    override fun onBackPressed() {
        // super is not called, so back follows the same navigation as finishing the steps.
        this.exitToNextScreen()
    }

    override fun onResume() {
        super.onResume()
        if (this.resumeCode == 291) {
            this.resumeCode = 0
            // Plan 1 from the guide restarts step 0 with a permission request. Plan 1 otherwise,
            // and plans 2 and 3, show the result and run step 1. Any other plan value only resets
            // resumeCode.
            if (this.guidePlan == 1) {
                if (this.fromGuidePage) {
                    this.runStep(0, true)
                } else {
                    if (isNotificationGranted) {
                        // S_NOTI_OK is reported only when the permission is granted or not needed
                        // below API 33.
                        binding.statusOne.setImageResource(R.mipmap.ic_permission_ok)
                        EventReporter.reportEvent("S_NOTI_OK")
                    } else {
                        binding.statusOne.setImageResource(R.mipmap.ic_permission_denied)
                    }
                    binding.textView2.setTextColor(this.activeTextColor)
                    this.showResultStatus()
                    this.runStep(1, false)
                }
            } else if (this.guidePlan == 2 || this.guidePlan == 3) {
                if (isNotificationGranted) {
                    binding.statusOne.setImageResource(R.mipmap.ic_permission_ok)
                    EventReporter.reportEvent("S_NOTI_OK")
                } else {
                    binding.statusOne.setImageResource(R.mipmap.ic_permission_denied)
                }
                binding.textView2.setTextColor(this.activeTextColor)
                this.showResultStatus()
                this.runStep(1, false)
            }
        }
    }
}
