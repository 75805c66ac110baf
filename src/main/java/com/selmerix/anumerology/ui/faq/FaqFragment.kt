/*
 * Shows the FAQ list. It builds a FaqViewModel through FaqViewModelFactory, binds it to the layout
 * and feeds loaded entries into a FaqAdapter. It also reacts to the view model's service events by
 * handing an update link or an app restart to MainActivity. Loading starts in subscribeUI and is
 * repeated from the refresh menu item. The application field is set in onCreateView and read again
 * in onResume, so onCreateView must run first.
 */
package com.selmerix.anumerology.ui.faq

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.selmerix.anumerology.MainActivity
import com.selmerix.anumerology.MainApp
import com.selmerix.anumerology.R
import com.selmerix.anumerology.adapter.FaqAdapter
import com.selmerix.anumerology.adapter.FaqClickListener
import com.selmerix.anumerology.databinding.FragmentFaqBinding
import com.selmerix.anumerology.vm.faq.FaqViewModel
import com.selmerix.anumerology.vm.faq.FaqViewModelFactory
import kotlinx.coroutines.flow.collect

class FaqFragment : Fragment() {
    /**
     * Set in onCreateView and later cast to MainApp in onResume for screen logging.
     */
    private lateinit var application: Application
    private lateinit var vm: FaqViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentFaqBinding.inflate(inflater)
        application = requireActivity().application
        // The view model is scoped to this fragment, and the factory supplies it with the
        // Application.
        vm = ViewModelProvider(
            this,
            FaqViewModelFactory(application)
        ).get(FaqViewModel::class.java)
        // The view's lifecycle is used so binding observers stop when the view is destroyed, even
        // though the fragment itself may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        // The click listener has an empty body, so tapping an FAQ item triggers nothing from this
        // fragment.
        val adapter = FaqAdapter(
            requireContext(),
            FaqClickListener {

            },
            binding.faqWrapper
        )

        binding.faqList.adapter = adapter

        subscribeUI(adapter)

        setHasOptionsMenu(true)
        return binding.root
    }

    private fun subscribeUI(adapter: FaqAdapter) {
        // Starts a load; results arrive through the faqs LiveData observed next.
        vm.getFAQ()
        vm.faqs.observe(viewLifecycleOwner) {
            // Empty results are skipped, so the adapter keeps whatever entries it already holds
            // when a load returns nothing.
            if (it.isNotEmpty()) {
                adapter.addData(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.serviceEvent.collect {
                when (it) {
                    is FaqViewModel.ServiceEvent.Update -> {
                        navigateToUpdate(it.updateLink)
                    }
                    is FaqViewModel.ServiceEvent.RestartApp -> {
                        (requireActivity() as MainActivity).restartApp()
                    }
                }
            }
        }
    }

    fun navigateToUpdate(updateLink: String) {
        (requireActivity() as MainActivity).navigateToUpdate(updateLink)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.general_content_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_menu_refresh -> {
                vm.getFAQ()
                true
            }
            else ->
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Throws ClassCastException if the application is not a MainApp; otherwise it logs this
        // screen as "Help" together with the fragment's class name.
        val app = application as MainApp
        app.analyzeLogScreen("Help", this::class.java.simpleName)
    }

}
