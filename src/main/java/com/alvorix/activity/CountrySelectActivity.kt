/*
 * Shows a searchable list of countries and areas loaded from the server, lets the user pick one,
 * and hands the pick back to the caller as result extras. The list is reloaded on every resume.
 * `countries` is what the adapter displays, while `allCountries` keeps the last loaded list that
 * the search box filters, by a case-insensitive name substring, back into `countries`. Tapping a
 * row with `isArea == 1` replaces both lists with its sub-areas, and tapping any other row marks
 * it as selected. Confirm, once something is selected, puts the selection into the result Intent
 * and finishes.
 */
package com.alvorix.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.DataCallback
import api.AppApiClient
import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.adapter.EasyRecyclerAdapter
import com.alvorix.adapter.RecyclerViewHolder
import com.alvorix.domain.CountryModel
import com.alvorix.utils.CommonUtils
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.MyUtils
import com.alvorix.utils.ShapeBuilder
import com.alvorix.widget.FixLinearLayoutManager
import java.util.Locale

class CountrySelectActivity : YYSBaseActivity() {

    /**
     * The chosen row. The adapter compares each row against it to draw the check mark, and
     * `onConfirmClick` returns nothing while it is null. It is also set for area rows before their
     * sub-areas load, so such a row can be confirmed directly.
     */
    private var selectedCountry: CountryModel? = null
    /**
     * Backing list handed to the adapter at construction, so it is only cleared and refilled in
     * place. Reassigning it would detach it from what the RecyclerView shows.
     */
    private val countries = ArrayList<CountryModel>()
    // The last loaded list, which filtering matches against.
    private val allCountries = ArrayList<CountryModel>()
    /**
     * Position of the last non-area row tapped, kept so its check mark can be redrawn off when
     * another row is picked; -1 means none yet.
     */
    private var selectedPosition = -1

    private lateinit var adapter: EasyRecyclerAdapter<CountryModel>

    companion object {
        // Starts the screen for a result. On confirm the caller receives RESULT_OK with the extras
        // cityName, countryCode, areaCode and flagUrl under `requestCode`. Leaving with back sets
        // no result, so the caller sees RESULT_CANCELED.
        fun start(mContext: Activity, requestCode: Int) {
            val intent = Intent(mContext, CountrySelectActivity::class.java)
            mContext.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country_select)
        initViews()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    /**
     * Reloading here means returning to this screen replaces a filtered or sub-area view with the
     * server list, provided that list is non-empty.
     */
    override fun onResume() {
        super.onResume()
        loadCountries()
    }

    private fun initViews() {
        adapter = object : EasyRecyclerAdapter<CountryModel>(this, countries) {
            override fun getItemLayout(position: Int): Int {
                return R.layout.item_country_layout
            }

            // Binding branches on `areaCode`. A blank `areaCode` marks a country row, shown with a
            // 32x22 flag and checked by matching `countryCode`. Otherwise it is an area row with
            // no flag, checked by matching `areaCode`. INVISIBLE rather than GONE keeps the row
            // width the same whether or not it is checked.
            override fun convert(holder: RecyclerViewHolder, position: Int, item: CountryModel) {
                val img = holder.getImageView(R.id.img)
                val name = holder.getTextView(R.id.name)
                val check = holder.getImageView(R.id.check)
                if (CommonUtils.isNullOrEmptyText(item.areaCode)) {
                    img.visibility = View.VISIBLE
                    ImageLoader.getInstance()
                        .loadSizedImage(
                            context,
                            32,
                            22,
                            0,
                            img, item.countryFlag
                        )
                    name.text = item.country

                    // Matching against `selectedCountry` instead of a position keeps the check on
                    // the chosen item even after filtering moves it to another index.
                    if (item.countryCode.equals(selectedCountry?.countryCode)) {
                        check.visibility = View.VISIBLE
                    } else {
                        check.visibility = View.INVISIBLE
                    }
                } else {
                    img.visibility = View.GONE
                    name.text = item.area
                    if (item.areaCode.equals(selectedCountry?.areaCode)) {
                        check.visibility = View.VISIBLE
                    } else {
                        check.visibility = View.INVISIBLE
                    }
                }
            }
        }
        adapter.setOnItemClickListener(object :
            EasyRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                this@CountrySelectActivity.onItemClick(view, position)
            }
        })
        findViewById<RecyclerView>(R.id.recycler).layoutManager = FixLinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackClick(it)
        }
        // Filters on every edit. Deleting all the text produces a blank keyword, and a blank
        // keyword triggers a server reload instead of a local filter.
        findViewById<EditText>(R.id.search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    filterCountries(editable.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<EditText>(R.id.search).setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }
        // The confirm button gets a two-colour left-to-right gradient with a 28dp corner radius,
        // converted to pixels for the current screen density.
        findViewById<TextView>(R.id.confirm).background =
            ShapeBuilder().colors(
                intArrayOf(
                    Color.parseColor("#B83AF3"),
                    Color.parseColor("#8C46F7")
                )
            )
                .cornerRadius(MyUtils.dipToPx(28f))
                .orientation(GradientDrawable.Orientation.LEFT_RIGHT).build()
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onSearchEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false leaves the default editor action handling in place. The text watcher has
        // already filtered by this keyword, and running it again with the same keyword keeps the
        // same rows.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Hides the soft keyboard before filtering, so the result list is not covered by it.
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            filterCountries(findViewById<EditText>(R.id.search).text.toString())
        }
        return false
    }

    /**
     * Matching runs over the last loaded list, and a blank keyword reloads from the server to
     * bring back the full list.
     */
    private fun filterCountries(keyword: String) {
        if (keyword.isBlank()) {
            loadCountries()
            return
        }
        val result = ArrayList<CountryModel>()
        // Each entry is matched by its country name when that is non-empty, and by its area name
        // otherwise. Both sides are lowercased with Locale.ROOT, so results do not depend on the
        // device locale. For example, the keyword "Ger" becomes "ger", which is contained in
        // "germany", so Germany is kept.
        for (cityModel: CountryModel in allCountries) {
            val name = if (CommonUtils.isNotNullOrEmpty(cityModel.country)) cityModel.country
                .lowercase(Locale.ROOT) else cityModel.area.lowercase(Locale.ROOT)
            val lowerName = name.lowercase(Locale.ROOT)
            if (lowerName.contains(keyword.lowercase(Locale.ROOT))) {
                result.add(cityModel)
            }
        }

        countries.clear()
        countries.addAll(result)
        adapter.notifyDataSetChanged()
        // An empty match shows the no-data image in place of the list.
        if (countries.isEmpty()) {
            findViewById<ImageView>(R.id.iv_no_data).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_no_data).visibility = View.GONE
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onItemClick(view: View?, pos: Int) {
        // A drill-down row stays as `selectedCountry`, and the list is then replaced by sub-areas
        // fetched with that row's `countryCode`.
        if (countries[pos].isArea == 1) { // area entries load their sub-areas
            selectedCountry = countries[pos]
            loadAreas()
        } else {
            selectedCountry = countries[pos]
            // Both the new and the previously selected rows are redrawn, so only the new one keeps
            // the check. The confirm label switches to R.string.setup.
            adapter.notifyItemChanged(pos)
            if (selectedPosition >= 0) {
                adapter.notifyItemChanged(selectedPosition)
            }
            findViewById<TextView>(R.id.confirm).setText(R.string.setup)
            selectedPosition = pos
        }
    }

    /**
     * Errors are ignored. An empty response only shows the no-data image and leaves the current
     * rows in place. Both lists are replaced together, so later filtering searches the freshly
     * loaded list.
     */
    private fun loadCountries() {
        AppApiClient.getInstance().loadCountries(
            Sheng.getInstance().sdkLogLevel,
            object : DataCallback<List<CountryModel>> {
                override fun onError(e: Exception) {}

                override fun onSuccess(chatCountryListDomains: List<CountryModel>) {
                    if (chatCountryListDomains.isNotEmpty()) {
                        countries.clear()
                        countries.addAll(chatCountryListDomains)
                        allCountries.clear()
                        allCountries.addAll(chatCountryListDomains)
                        adapter.notifyDataSetChanged()
                        findViewById<ImageView>(R.id.iv_no_data).visibility = View.GONE
                    } else {
                        findViewById<ImageView>(R.id.iv_no_data).visibility = View.VISIBLE
                    }
                }
            })
    }

    /**
     * Requests the sub-areas for the selected `countryCode`. On a non-empty result both lists are
     * replaced, so later searches run over those sub-areas. An empty result or an error leaves the
     * list unchanged, and the search text is not cleared.
     */
    private fun loadAreas() {
        AppApiClient.getInstance().loadCountriesByKeyword(
            Sheng.getInstance().sdkLogLevel,
            selectedCountry?.countryCode,
            object : DataCallback<List<CountryModel>> {
                override fun onError(e: Exception?) {}

                override fun onSuccess(chatCountryListDom: List<CountryModel>) {
                    if (chatCountryListDom.isNotEmpty()) {
                        countries.clear()
                        countries.addAll(chatCountryListDom)
                        allCountries.clear()
                        allCountries.addAll(chatCountryListDom)
                        adapter.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Without a selection the button does nothing. cityName uses the country name when present and
     * falls back to the area name, the same fallback the search uses.
     */
    private fun onConfirmClick(view: View?) {
        if (selectedCountry == null) return
        val intent = Intent()
        intent.putExtra("cityName", if (CommonUtils.isNotNullOrEmpty(selectedCountry?.country)) selectedCountry?.country else selectedCountry?.area)
        intent.putExtra("countryCode", selectedCountry?.countryCode)
        intent.putExtra("areaCode", selectedCountry?.areaCode)
        intent.putExtra("flagUrl", selectedCountry?.countryFlag)
        setResult(RESULT_OK, intent)
        finish()
    }
}
