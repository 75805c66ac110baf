/*
 * Shows the store's product list and sends product taps to a view model shared with the host
 * activity. onCreateView binds the layout and list, after which products flow from vm.products
 * through the observer into StoreAdapter, and taps flow back as showPurchaseDialog calls. Loading
 * starts with getProducts in onViewCreated and runs again from the refresh menu item. The host
 * application must be MainApp, because onCreateView and onResume both cast to it.
 */
package com.selmerix.anumerology.ui.store

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.selmerix.anumerology.MainApp
import com.selmerix.anumerology.R
import com.selmerix.anumerology.adapter.StoreAdapter
import com.selmerix.anumerology.adapter.StoreClickListener
import com.selmerix.anumerology.databinding.FragmentStoreBinding
import com.selmerix.anumerology.vm.store.StoreViewModel

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

class StoreFragment : Fragment() {

    private lateinit var application: Application
    private lateinit var applicationScope: CoroutineScope

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and the
     * products it has loaded.
     */
    private val vm: StoreViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentStoreBinding.inflate(inflater)

        // Stored here and read again in onResume, which the lifecycle runs after onCreateView.
        application = requireActivity().application
        applicationScope = (application as MainApp).applicationScope

        binding.apply {
            // Needed so LiveData bound in the layout updates with this fragment's view lifecycle.
            lifecycleOwner = viewLifecycleOwner
            // Inside apply, plain vm means the binding's variable, so the fragment's property
            // needs the qualified this.
            this.vm = this@StoreFragment.vm
        }

        val adapter = StoreAdapter(
            StoreClickListener { storeContent ->
                vm.showPurchaseDialog(storeContent)
            }
        )
        binding.productList.adapter = adapter
        binding.productList.setHasFixedSize(true)

        subscribeUI(adapter)

        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.getProducts()
    }

    private fun subscribeUI(adapter: StoreAdapter) {
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // An empty list is skipped, so the adapter keeps what it already shows.
        vm.products.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                adapter.addData(it)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.general_content_menu, menu)
    }

    /**
     * Refresh repeats the load from onViewCreated and marks the item as handled. Other items get
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_menu_refresh -> {
                vm.getProducts()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun navigateToUpdate(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        intent.setPackage("com.android.vending")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.v("exception: ${e.message} : $url")
            Toast.makeText(requireActivity(), "No Play Store", Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        (application as MainApp).analyzeLogScreen("Store", javaClass.simpleName)
    }
}
