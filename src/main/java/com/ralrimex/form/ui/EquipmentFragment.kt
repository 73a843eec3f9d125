/*
 * Collects one tower equipment record for a project location and posts it to the server. When the
 * view is created it loads TowerResources for the location on the IO dispatcher, then wires up
 * each picker field. Each picker puts a filtered list into the shared SessionManager and starts
 * ItemSelectionActivity with its own request code. onActivityResult stores the chosen item, clears
 * any picks that depend on it, and shows its label. submit reads those picks plus the text inputs
 * through prepareData, checks four required values, and sends JSON, telling the host activity when
 * the send succeeds.
 */
package com.ralrimex.form.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ralrimex.form.R
import com.ralrimex.form.databinding.FragmentEquipmentBinding
import com.caltetor.core.ui.BaseActivity
import com.caltetor.core.ui.BaseFragment
import com.caltetor.core.ui.IOnBackPressed
import com.caltetor.core.ui.IOnHomePressed
import com.caltetor.core.ui.Submittable
import com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivity
import com.caltetor.core.viewmodel.MainViewModel
import com.caltetor.data.SelectableItem
import com.caltetor.data.Status
import com.caltetor.data.remote.model.form.EquipmentPost
import com.caltetor.data.remote.model.form.TowerResources
import com.caltetor.data.remote.services.projectone.FormService
import com.caltetor.data.session.SessionManager
import com.caltetor.data.translation.TranslationUtils
import com.caltetor.data.utils.NXOGsonUtils
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EquipmentFragment : BaseFragment<MainViewModel, FragmentEquipmentBinding>(), MultiValueListCallback, Submittable, IOnBackPressed, IOnHomePressed {
    /**
     * Read from the arguments in onCreate and stays 0 when there are none; it is used both to load
     * the resources and as the location id in the post.
     */
    var idProjectLocation: Long = 0

    /**
     * Picker selections. Items keep the label shown to the user and the value sent; category, type
     * and ownsupport keep only the value string.
     */
    var tenant: SelectableItem? = null
    var category: String? = null
    var section: SelectableItem? = null
    var type: String? = null
    var requestProduct: SelectableItem? = null
    var actualProduct: SelectableItem? = null
    var ownsupport: String? = null
    var statusSelect: SelectableItem? = null
    var license: SelectableItem? = null

    /**
     * Stays null until loading finishes, and also when loading fails; every picker list is built
     * from it on each open.
     */
    var towerResources: TowerResources? = null

    /**
     * Used by the resource load launched in onCreateView and by submit, so it must be set before
     * onCreateView runs.
     */
    @Inject
    lateinit var formService: FormService

    override fun getLayoutRes(): Int {
        return R.layout.fragment_equipment
    }

    override fun getViewModel(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    /**
     * Builds the post from the current picker values and the current text of each field, in the
     * argument order EquipmentPost takes. An unset picker gives null and an empty field gives "",
     * and submit's isNullOrEmpty checks treat both as missing.
     */
    fun prepareData(): EquipmentPost {
        return EquipmentPost(
            tenant?.value,
            idProjectLocation.toString(),
            "0",
            section?.value,
            actualProduct?.value,
            dataBinding.azimuth.textField.text?.toString(),
            category,
            dataBinding.comment.textField.text?.toString(),
            dataBinding.dimension.textField.text?.toString(),
            dataBinding.farEnd.textField.text?.toString(),
            dataBinding.height.textField.text?.toString(),
            dataBinding.legs.textField.text?.toString(),
            dataBinding.linkId.textField.text?.toString(),
            dataBinding.monthly.textField.text?.toString(),
            dataBinding.name.textField.text?.toString(),
            ownsupport,
            requestProduct?.value,
            dataBinding.sector.textField.text?.toString(),
            statusSelect?.value,
            dataBinding.structure.textField.text?.toString(),
            type,
            "0",
            license?.value,
        )
    }

    /**
     * Checks tenant, then name, then category, then type, stopping at the first gap. With no
     * tenant and no name, only "Tenant is required" is shown.
     */
    override fun submit() {
        val post = prepareData()
        val activity = activity as BaseActivity<*>?
        if (post.idCompany.isNullOrEmpty()) {
            activity?.showMessage(TranslationUtils.translate("Tenant is required"))
            return
        }

        if (post.towerEquipmentName.isNullOrEmpty()) {
            activity?.showMessage(TranslationUtils.translate("Equipment name is required"))
            return
        }

        if (post.towerEquipmentCategory.isNullOrEmpty()) {
            activity?.showMessage(TranslationUtils.translate("Category is required"))
            return
        }

        if (post.towerEquipmentType.isNullOrEmpty()) {
            activity?.showMessage(TranslationUtils.translate("Type is required"))
            return
        }

        // Runs in lifecycleScope, so the send is cancelled with the fragment's lifecycle. The JSON
        // building and the blocking execute() run on the IO dispatcher.
        lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    val json = NXOGsonUtils.getInstance().toJson(prepareData())
                    Log.i(TAG, "submit: $json")
                    val res = formService.addUpdateTowerSectionEquipment(json).execute()
                    Log.i(TAG, "submit: ${res.body()}")
                    // Only the HTTP success status decides the outcome; the body is logged but not
                    // read.
                    return@withContext res.isSuccessful
                }
                // The host activity must implement EquipmentCallback; a failed cast throws inside
                // the try and ends in the "Failed" toast.
                if (result) {
                    (this@EquipmentFragment.activity as EquipmentCallback).onEquipmentAdded()
                } else {
                    Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                // the user hears of a failed send; a screen closed meanwhile (cancelled) is none
                if (e !is CancellationException) Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun showSubmit(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance always sets this argument; without arguments the id stays 0.
        if (arguments != null) {
            idProjectLocation = requireArguments().getLong(ARG_ID_PROJECT_LOCATION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Its return value is ignored; dataBinding.root is returned at the end instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // Stays LOADING until the request ends. SUCCESS is then set whether or not resources
        // arrived.
        dataBinding.status = Status.LOADING
        lifecycleScope.launch {
            towerResources = withContext(Dispatchers.IO) {
                // An IOException from the blocking call turns into a null response.
                val response = try {
                    formService.getTowerResources(idProjectLocation).execute()
                } catch (e: IOException) {
                    null
                }
                // A call that fails or a non-successful response leaves towerResources null, and
                // every picker then receives a null list.
                return@withContext if (response?.isSuccessful == true) {
                    response.body()
                } else {
                    null
                }
            }

            dataBinding.status = Status.SUCCESS
            // The listeners are attached only after loading, so tapping a field earlier opens
            // nothing.
            dataBinding.tenant.textField.setOnClickListener { openTenantSelection() }
            dataBinding.section.textField.setOnClickListener { openSectionSelection() }
            dataBinding.category.textField.setOnClickListener { openCategorySelection() }
            dataBinding.type.textField.setOnClickListener { openTypeSelection() }
            dataBinding.requestProduct.textField.setOnClickListener { openRequestProductSelection() }
            dataBinding.actualProduct.textField.setOnClickListener { openActualProductSelection() }
            // Own support offers the fixed values "No" and "Yes", each with its label equal to its
            // value.
            dataBinding.ownsupport.textField.setOnClickListener {
                val array = arrayOf("No", "Yes")
                val list = array.map {
                    SelectableItem(it, it)
                }
                openOwnsupportSelection(list)
            }
            dataBinding.statusSelect.textField.setOnClickListener { openStatusSelection() }
            dataBinding.license.textField.setOnClickListener { openLicenseSelection() }
            // Set as the default here, so a user who never opens this picker posts "No".
            ownsupport = "No"
            dataBinding.ownsupport.value = ownsupport

            // Default status: the first one from id 10 on, none when there is no such status
            statusSelect = towerResources?.status
                    ?.dropWhile { it.idTowerStatus!!.toInt() < 10 }
                    ?.take(1)
                    ?.map { SelectableItem(it.towerStatusName, it.idTowerStatus) }
                    ?.firstOrNull()
            // When no status qualifies, the label is null and the field shows nothing.
            dataBinding.statusSelect.value = statusSelect?.label
        }

        return dataBinding.root
    }


    /**
     * The list goes into the shared SessionManager.selectableItems rather than the intent. Every
     * open method overwrites it before starting the picker, and the request code tells
     * onActivityResult which field the answer belongs to.
     */
    private fun openTenantSelection() {
        val manager = SessionManager.getInstance()
        manager.selectableItems = towerResources?.tenant?.map { SelectableItem(it.companyName, it.idCompany) }
        startActivityForResult(ItemSelectionActivity.newIntent(context, title, false, false), REQUEST_TENANT)
    }

    private fun openSectionSelection() {
        val manager = SessionManager.getInstance()
        // Sections are limited to the chosen tenant's company id. With no tenant, only sections
        // whose idCompany is null match.
        manager.selectableItems = towerResources?.section?.filter { it.idCompany == tenant?.value }?.map { SelectableItem(it.towerSectionName, it.idTowerSection) }
        startActivityForResult(ItemSelectionActivity.newIntent(context, title, false, false), REQUEST_SECTION)
    }

    private fun openCategorySelection() {
        val manager = SessionManager.getInstance()
        // Deduplicates first and then drops null or empty categories. Products with categories A,
        // A, "" and B give the picker A and B.
        manager.selectableItems = towerResources?.product?.distinctBy { it.productCategory }?.map { SelectableItem(it.productCategory, it.productCategory) }?.filter { it.value?.isNotEmpty() == true }
        startActivityForResult(ItemSelectionActivity.newIntent(context, title, false, false), REQUEST_CATEGORY)
    }

    private fun openTypeSelection() {
        val manager = SessionManager.getInstance()
        // Same steps as the category list, applied to equipment type.
        manager.selectableItems = towerResources?.product?.distinctBy { it.productEquipmentType }?.map { SelectableItem(it.productEquipmentType, it.productEquipmentType) }?.filter { it.value?.isNotEmpty() == true }
        startActivityForResult(ItemSelectionActivity.newIntent(context, title, false, false), REQUEST_TYPE)
    }

    private fun openRequestProductSelection() {
        val manager = SessionManager.getInstance()
        // Exact, case-sensitive match on both type and category. While either is unset, only
        // products whose field is null match.
        manager.selectableItems = towerResources?.product?.filter { it.productEquipmentType == type && it.productCategory == category }?.map { SelectableItem(it.productName, it.idProduct) }
        startActivityForResult(ItemSelectionActivity.newIntent(context, title, false, false), REQUEST_REQUEST_PRODUCT)
    }

    private fun openActualProductSelection() {
        val manager = SessionManager.getInstance()
        // Same list as the request product picker; only the request code and the field that
        // receives the result differ.
        manager.selectableItems = towerResources?.product?.filter { it.productEquipmentType == type && it.productCategory == category }?.map { SelectableItem(it.productName, it.idProduct) }
        startActivityForResult(ItemSelectionActivity.newIntent(context, title, false, false), REQUEST_ACTUAL_PRODUCT)
    }

    private fun openOwnsupportSelection(list: List<SelectableItem>) {
        val manager = SessionManager.getInstance()
        manager.selectableItems = list
        startActivityForResult(ItemSelectionActivity.newIntent(context, title, false, false), REQUEST_OWNSUPPORT)
    }

    /**
     * dropWhile stops at the first id of 10 or more and keeps everything after it. Ids 5, 12, 3
     * give 12 and 3; the default set in onCreateView is 12.
     */
    private fun openStatusSelection() {
        val manager = SessionManager.getInstance()
        manager.selectableItems = towerResources?.status
                ?.dropWhile { it.idTowerStatus!!.toInt() < 10 }
                ?.map { SelectableItem(it.towerStatusName, it.idTowerStatus) }
        startActivityForResult(ItemSelectionActivity.newIntent(context, title, false, false), REQUEST_STATUS)
    }

    private fun openLicenseSelection() {
        val manager = SessionManager.getInstance()
        // Licenses come from the rows of the license resource.
        manager.selectableItems = towerResources?.license?.rows?.map { SelectableItem(it.towerLicenseName, it.idTowerLicense) }
        startActivityForResult(ItemSelectionActivity.newIntent(context, title, false, false), REQUEST_LICENSE)
    }


    /**
     * A cancelled picker, or any result other than RESULT_OK, leaves all picks unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i(TAG, "onActivityResult: $requestCode, $resultCode ${data?.getStringExtra(EXTRA_VALUE)}")
        if (resultCode == RESULT_OK) {
            // The chosen item comes back as a string in EXTRA_VALUE and is rebuilt by
            // SelectableItem.fromString.
            val selectedItem = SelectableItem.fromString(data!!.getStringExtra(EXTRA_VALUE))
            when (requestCode) {
                REQUEST_TENANT -> {
                    // Values are compared ignoring case. Any other tenant, including the first
                    // pick when tenant is null, clears the section, because sections are filtered
                    // by tenant.
                    if (!tenant?.value.equals(selectedItem.value, true)) {
                        section = null
                        dataBinding.section.value = ""
                    }
                    tenant = selectedItem
                }
                REQUEST_SECTION -> section = selectedItem
                REQUEST_CATEGORY -> {
                    // The product lists are filtered by category too, so a new category clears
                    // both product picks, as a new type does.
                    if (category?.equals(selectedItem.value, true) != true) {
                        requestProduct = null
                        actualProduct = null
                        dataBinding.requestProduct.value = ""
                        dataBinding.actualProduct.value = ""
                    }
                    category = selectedItem.value
                }
                REQUEST_TYPE -> {
                    // The first type pick always clears both products. A repeat pick that differs
                    // only in case keeps them.
                    if (type == null || type?.equals(selectedItem.value, true) == false) {
                        requestProduct = null
                        actualProduct = null
                        dataBinding.requestProduct.value = ""
                        dataBinding.actualProduct.value = ""
                    }
                    type = selectedItem.value
                }
                REQUEST_REQUEST_PRODUCT -> requestProduct = selectedItem
                REQUEST_ACTUAL_PRODUCT -> actualProduct = selectedItem
                REQUEST_OWNSUPPORT -> ownsupport = selectedItem.value
                REQUEST_STATUS -> statusSelect = selectedItem
                REQUEST_LICENSE -> license = selectedItem
            }
            // Labels are set in a second pass, so a field cleared above is emptied before the
            // newly picked field shows its label.
            when (requestCode) {
                REQUEST_TENANT -> dataBinding.tenant.value = selectedItem.label
                REQUEST_SECTION -> dataBinding.section.value = selectedItem.label
                REQUEST_CATEGORY -> dataBinding.category.value = selectedItem.label
                REQUEST_TYPE -> dataBinding.type.value = selectedItem.label
                REQUEST_REQUEST_PRODUCT -> dataBinding.requestProduct.value = selectedItem.label
                REQUEST_ACTUAL_PRODUCT -> dataBinding.actualProduct.value = selectedItem.label
                REQUEST_OWNSUPPORT -> dataBinding.ownsupport.value = selectedItem.label
                REQUEST_STATUS -> dataBinding.statusSelect.value = selectedItem.label
                REQUEST_LICENSE -> dataBinding.license.value = selectedItem.label
            }

        }
    }

    /**
     * The id travels in the arguments bundle, which onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(idProjectLocation: Long): EquipmentFragment {
            val fragment = EquipmentFragment()
            val args = Bundle()
            args.putLong(ARG_ID_PROJECT_LOCATION, idProjectLocation)
            fragment.arguments = args
            return fragment
        }

        private const val TAG = "EquipmentFragment"

        private const val ARG_ID_PROJECT_LOCATION = "id_project_location"

        private const val EXTRA_VALUE = "NXO_EXTRA_VALUE"

        /**
         * Each picker needs its own code, because onActivityResult routes results only by this
         * number.
         */
        private const val REQUEST_TENANT = 256
        private const val REQUEST_SECTION = 257
        private const val REQUEST_CATEGORY = 258
        private const val REQUEST_TYPE = 259
        private const val REQUEST_REQUEST_PRODUCT = 260
        private const val REQUEST_ACTUAL_PRODUCT = 261
        private const val REQUEST_OWNSUPPORT = 262
        private const val REQUEST_STATUS = 263
        private const val REQUEST_LICENSE = 265
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onHomePressed(): Boolean {
        Toast.makeText(context, "Not yet implemented", Toast.LENGTH_SHORT).show()
        return false
    }
}
