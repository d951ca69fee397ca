/*
 * Shows the report screen for a profile decoded from a JSON navigation argument, with its layout
 * data-bound to ReportUserViewModel. Picking a reason in the main list stores the reason code and
 * text on the view model and sets dialogVisible true, whose observer opens a bottom sheet of
 * reasons. Picking in that sheet replaces the code, sets the flag false and dismisses the sheet.
 * The secondary button leads, when online, to a remove dialog wired to RemoveProfileAction. A
 * success value from the view model pops the screen, and errors go to FragmentObserver.
 */
package com.solvefen.mobile.android.features.main.home.report

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.SimpleProfile
import app.databinding.ReportUserBinding
import extensions.setClickAction
import app.ui.handlers.NavigationHelper
import chat.list.SnackbarHelper
import report.FragmentClickListener
import report.FragmentObserver
import report.HiltFragmentBase
import report.ReasonAdapter
import report.ReportUserFragmentArgs

class ReportUserFragment : HiltFragmentBase() {

    @JvmField var binding: ReportUserBinding? = null

    val viewModel: ReportUserViewModel by viewModels()
    val args: ReportUserFragmentArgs by navArgs()

    /**
     * Set in onCreate, before any view exists, so the button label and RemoveProfileAction can
     * read it later.
     */
    lateinit var profile: SimpleProfile
    lateinit var adapter: ReasonAdapter
    private var reasonsSheet: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gson builds the SimpleProfile from the profileStr argument each time the fragment is
        // created.
        profile = Gson().fromJson(args.profileStr, SimpleProfile::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReportUserBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            // Tying bound LiveData to the view's lifecycle stops updates once the view is
            // destroyed, even while the fragment lives on.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the binding is dropped here; the
        // binding!! uses are only safe between onCreateView and this call.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any value posted to success, true or not, pops this screen.
        viewModel.successLive.observe(viewLifecycleOwner) {
            NavigationHelper.popBackWithCheck(requireView(), "\$this\$findNavController", requireView())
        }
        viewModel.errorLive.observe(viewLifecycleOwner, FragmentObserver(this, 1))

        // Only true opens the sheet. LiveData redelivers its last value to a new view, so a true
        // still held in dialogVisible reopens the sheet after the view is recreated.
        viewModel.dialogVisibleLive.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                showReasonsBottemSheet(requireView())
            }
        }


        adapter = ReasonAdapter()
        // Code and text both go to the view model so canSubmit sees them; the sheet is opened
        // through dialogVisible instead of being shown directly.
        adapter.submitCallback = submitCallback@{ code, reason ->
            viewModel.reasonCode = code
            viewModel.reason = reason
            viewModel.dialogVisible.setValue(true)
        }
        binding!!.recyclerView.adapter = adapter

        val msg = getString(R.string.report_user)
        // R.string.report_user is a format string filled with the profile's first name.
        binding!!.secondaryButton.text = msg.format(profile.firstName)
        binding!!.secondaryButton.setOnClickListener {

            // When offline, only a snackbar appears and the remove dialog never opens.
            if (isOffline) {
                SnackbarHelper.show(it, getString(R.string.error_offline), -1)
                return@setOnClickListener
            }

            // The remove dialog carries RemoveProfileAction, which pops this screen and posts the
            // removal event for profile.id.
            FragmentDialog(R.string.remove, this, RemoveProfileAction(this))
                .message(R.string.dialog_remove_friend_or_request)
                .positive(R.string.dialog_close)
                .show()
        }

        // The primary button sends the report with the picked reason.
        binding!!.primaryButton.setOnClickListener(FragmentClickListener(this))
    }

    /**
     * Returns without showing anything when the view has no context or no co_ordinator frame. The
     * dialog is kept in reasonsSheet so the sheet's own callback can dismiss it.
     */
    private fun showReasonsBottemSheet(view: View) {
        val ctx: Context? = view.context
        val root: FrameLayout? = view.findViewById(R.id.co_ordinator)
        if (ctx == null || root == null) {
            return
        }

        BottomSheetDialog(ctx).apply {
            reasonsSheet = this
            val sheetView = createSheetView(ctx, root, viewModel.reasonCode)
            // The lambda exists only when canSubmit is false at build time, and it runs after
            // show(), overriding the setCancelable(true) below. Example: reason set but reasonCode
            // null gives canSubmit false, so back and outside taps cannot close the sheet.
            val noAction = { this.setCancelable(false) }.takeIf { !viewModel.canSubmit() }
            this.setCancelable(true)
            this.setContentView(sheetView)
            this.setOnShowListener {
                // On show, the Material sheet view is forced expanded with automatic peek height
                // so the whole list appears at once; the !! throws if the dialog has no
                // design_bottom_sheet view.
                val bottomSheet = this.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet!!).apply {
                    this.state = BottomSheetBehavior.STATE_EXPANDED
                    this.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
                }
            }
            this.show()
            noAction?.invoke()
        }
    }

    private fun createSheetView(ctx: Context, root: FrameLayout, reasonCode: String?): View {
        // Inflated without attaching: the sheet takes the reasons layout itself, the coordinator
        // frame only gives it layout params.
        val sheetView = LayoutInflater.from(ctx).inflate(R.layout.view_report_reasons, root, false)
        // The current reasonCode is handed to the sheet's adapter.
        val adapter = BottomSheetAdapter(reasonCode)
        // Only reasonCode is replaced; reason keeps the text from the main list. The flag is set
        // false before dismissing so the observer does not reopen the sheet, and reasonsSheet is
        // cleared.
        adapter.submitCallbcak = submitCallback@{ code ->
            viewModel.reasonCode = code
            viewModel.dialogVisible.setValue(false)
            reasonsSheet?.dismiss()
            reasonsSheet = null
        }
        // The !! throws if view_report_reasons lacks action_rec_sheet.
        val recyclerView: RecyclerView = sheetView.findViewById(R.id.action_rec_sheet)!!
        recyclerView.adapter = adapter
        return sheetView
    }

    companion object {
        const val defaultIndex = 0
    }
}
