/*
 * Lets the user pick an image, crops it to 16:9 with uCrop, and keeps the cropped file's URI in
 * the view model. Data moves from the picker launcher to startCrop, then to the crop launcher and
 * setImageUri. The observer then shows the image and enables search. Search opens the result
 * screen with that URI as a string, or shows an alert when there is no network.
 */
package com.evrozo.animeinfo.ui.nav_search

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.evrozo.animeinfo.R
import com.evrozo.animeinfo.databinding.FragmentNavSearchBinding
import com.evrozo.animeinfo.ui.base.BaseFragment
import com.evrozo.animeinfo.ui.result.ResultActivity
import com.evrozo.animeinfo.utlis.NetworkUtils
import com.yalantis.ucrop.UCrop

class NavSearchFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so touching it earlier throws.
     */
    private lateinit var binding: FragmentNavSearchBinding

    /**
     * Created in onCreate so it exists before onViewCreated starts observing it.
     */
    private lateinit var viewModel: NavSearchFragmentViewModel

    // Image picker launcher
    private val pickMedia = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            // A null URI means the picker closed without a choice, so cropping starts only for a
            // real selection.
            startCrop(uri)
        }
    }

    private fun startCrop(sourceUri: Uri) {
        // The millisecond timestamp gives each crop its own file in the cache directory, for
        // example cropped_1700000000000.jpg.
        val destinationUri = Uri.fromFile(
            java.io.File(requireContext().cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
        )

        // The crop box is locked to 16:9, and the output is capped at 4096 pixels per side.
        val uCrop = UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(16f, 9f)
            .withMaxResultSize(4096, 4096)

        // cropImage is declared below, but both launchers are registered during construction, long
        // before a click can reach this call.
        cropImage.launch(uCrop.getIntent(requireContext()))
    }

    // Crop launcher
    private val cropImage = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != UCrop.RESULT_ERROR) {
            // A cancelled crop also passes the result-code check. The null-safe chain skips the
            // update when the intent or its output URI is missing.
            val resultUri = result.data?.let { UCrop.getOutput(it) }
            resultUri?.let { viewModel.setImageUri(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[NavSearchFragmentViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentNavSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing first means an image URI already held by the view model, as after recreation,
        // is shown straight away.
        observeChange()
        initView()
    }

    private fun initView() {
        binding.cvScreenShot.setOnClickListener {
            // ImageOnly limits the system picker to images.
            pickMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }

        binding.btnSearch.setOnClickListener {
            if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
                // Without a network, the alert shows and navigation does not happen. There is no
                // listener attached to its confirm button.
                showAlertDialog(
                    title = getString(R.string.alert_no_network_title),
                    message = getString(R.string.alert_no_network_message),
                    okText = getString(R.string.alert_confirm),
                    okListener = null,
                    cancelable = false
                )
            } else {
                // The current URI is passed as its string form, so the result screen must parse it
                // back.
                ResultActivity.startActivity(
                    requireActivity(),
                    viewModel.uploadedImage.value.toString()
                )
            }
        }
    }

    fun observeChange() {
        // Null values are ignored. Once an image is set, the button stays enabled and the
        // placeholder stays hidden.
        viewModel.uploadedImage.observe(viewLifecycleOwner) { uri ->
            if (uri != null) {
                binding.btnSearch.isEnabled = true
                binding.ivScreenShot.setImageURI(uri)
                binding.vEmpty.visibility = View.GONE
            }
        }
    }
}
