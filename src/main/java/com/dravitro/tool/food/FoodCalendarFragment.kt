/*
 * Shows the food records for one calendar day as a column of three meal cards, and lets the user
 * edit a meal's foods and remark in a full-screen dialog. Date changes from the CalendarView and
 * saves both rebuild the column through showRecordsForDate, which reads FoodRecordStore. A save
 * writes the edited record back into the store's list, replacing any record with the same date and
 * meal type. onViewCreated wires the date listener and then loads today's records. binding must be
 * inflated in onCreateView before any of these run.
 */
package com.dravitro.tool.food

import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.radius.RadiusConstraintLayout
import com.dravitro.common.R
import com.dravitro.common.base.BaseFragment
import com.dravitro.common.base.annotation.BindStatusBar
import com.dravitro.tool.food.databinding.LibFoodDialogFoodEditBinding
import com.dravitro.tool.food.databinding.LibFoodFragmentFoodCalendarBinding
import com.dravitro.tool.food.databinding.LibFoodItemFoodRecoderBinding
import com.elrivel.lithe.settings.FoodRecord
import com.elrivel.lithe.settings.FoodRecordStore
import com.elrivel.lithe.settings.KeyboardUtils
import com.elrivel.lithe.settings.statusBarForFragment
import java.time.LocalDate
import com.elrivel.lithe.settings.DebugConfig
import com.elrivel.lithe.settings.Logger

@BindStatusBar
class FoodCalendarFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and used afterwards by the instance methods and, through self, by
     * the companion handlers.
     */
    lateinit var binding: LibFoodFragmentFoodCalendarBinding
    /**
     * Fixed list and order of meal types: each shown day gets exactly one card per entry, in this
     * order, whatever the store holds.
     */
    val mealTypes by lazy { listOf("早餐", "午餐", "晚餐") }

    /**
     * Shows today's records. It is called from onViewCreated after the date listener is set.
     */
    override fun onFirstLoad() {
        super.onFirstLoad()
        val now = LocalDate.now()
        showRecordsForDate(now)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The month passed here is zero-based, and onDateChanged converts it.
        binding.calendar.setOnDateChangeListener { view, year, month, dayOfMonth ->
            onDateChanged(this, view, year, month, dayOfMonth)
        }
    }

    /**
     * Builds one card with the meal type as title, the record's foods in a RecyclerView, and an
     * edit button that opens the dialog for this same record object.
     */
    private fun createRecordView(record: FoodRecord): RadiusConstraintLayout {
        val recordBinding =
            LibFoodItemFoodRecoderBinding.inflate(layoutInflater)

        recordBinding.tvItemFoodName.text = record.mealType
        recordBinding.recyclerView.adapter = FoodAdapter(record.foods)
        // Pads every food item by the dp_6 dimension on all four sides, so adjacent items end up
        // twice that apart. getDimension returns float pixels, and toInt truncates them.
        recordBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.left = resources.getDimension(R.dimen.dp_6).toInt()
                outRect.top = resources.getDimension(R.dimen.dp_6).toInt()
                outRect.right = resources.getDimension(R.dimen.dp_6).toInt()
                outRect.bottom = resources.getDimension(R.dimen.dp_6).toInt()
            }
        })

        // The dialog changes this record in place on save.
        recordBinding.tvItemFoodEdit.setOnClickListener { showEditDialog(record) }

        return recordBinding.root
    }

    /**
     * Builds exactly three records in mealTypes order: for each meal type, the first stored record
     * matching date and type, otherwise a placeholder with null foods and remark. For example, if
     * the store holds only the second meal type for the date, the result is [placeholder, stored
     * record, placeholder].
     */
    private fun showRecordsForDate(
        date: LocalDate
    ) {
        // 从数据存储中获取当天的记录
        val records = FoodRecordStore.getInstance().foodRecord.filter { it.date == date }

        val dayRecords = mutableListOf<FoodRecord>()
        // With no records for the date, all three are placeholders. The else branch would give the
        // same result, so this branch only skips the per-meal search.
        if (records.isEmpty()) {
            mealTypes.forEach { mealType ->
                dayRecords.add(FoodRecord(date, mealType, null, null))
            }
        } else {
            mealTypes.forEach { mealType ->
                dayRecords.add(
                    records.firstOrNull { it.mealType == mealType } ?: FoodRecord(
                        date,
                        mealType,
                        null,
                        null
                    )
                )
            }
        }


        // 生成记录并添加到容器
        binding.foodContainer.let { container ->
            // 清空已有视图
            if (container.childCount != 0) {
                // Clearing first stops cards from piling up across date changes and saves.
                container.removeAllViews()
            }

            // 为每条记录创建并添加视图
            dayRecords.forEach { record ->
                val recordView = createRecordView(record)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Every card, including the first, gets the dp_12 top margin.
                layoutParams.topMargin = resources.getDimensionPixelOffset(R.dimen.dp_12)
                recordView.layoutParams = layoutParams
                container.addView(recordView)
            }
        }
    }

    /**
     * Opens a full-screen dialog that edits a working copy of the record's foods. The record
     * itself changes only when the user saves. Returns without doing anything if the fragment has
     * no context.
     */
    private fun showEditDialog(food: FoodRecord) {
        // 创建对话框
        val context = context ?: return
        val dialog = Dialog(context)
        val binding = LibFoodDialogFoodEditBinding.inflate(LayoutInflater.from(context))
        // A transparent window background leaves only the inflated layout visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.window?.setContentView(binding.root)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.let {
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = params
        }

        // 设置关闭按钮
        binding.ivClose.setOnClickListener {
            // 取消按钮点击事件
            dialog.dismiss()
        }

        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Uses the same dp_6 spacing as the food lists on the cards.
                outRect.left = resources.getDimension(R.dimen.dp_6).toInt()
                outRect.top = resources.getDimension(R.dimen.dp_6).toInt()
                outRect.right = resources.getDimension(R.dimen.dp_6).toInt()
                outRect.bottom = resources.getDimension(R.dimen.dp_6).toInt()
            }
        })


        // A null remark leaves the field empty.
        food.remark?.let {
            binding.etRemark.setText(it)
        }
        // A separate mutable copy shared by the adapter, the delete callback, the add button and
        // onSaveClick. Row edits write into this list, not into food.foods.
        val foodList = mutableListOf<String>()
        food.foods?.let {
            foodList.addAll(it)
        }
        // An empty or null foods list still gets one blank input row.
        if (foodList.isEmpty()) {
            foodList.add("")
        }
        val foodAdapter = FoodDialogAdapter(foodList)
        binding.recyclerView.adapter = foodAdapter
        // Removes the entry at the position stored in the tapped row's tag. The full rebind
        // renumbers the tags of the remaining rows.
        foodAdapter.setItemClickListener { v, position ->
            foodList.removeAt(position)
            foodAdapter.notifyDataSetChanged()
            return@setItemClickListener
        }

        // Appends a blank row to the same shared list.
        binding.ivAdd.setOnClickListener { onAddItemClick(foodList, foodAdapter, it) }

        // 设置打开按钮
        binding.ivOpen.setOnClickListener {
            // 打开按钮点击事件
            onSaveClick(foodList, binding, food, this, dialog, it)

        }

        // 设置标题
        binding.tvTitle.text = String.format("%s记录", food.mealType)
    }

    companion object {
        fun newInstance() = FoodCalendarFragment().apply {
            arguments = Bundle()
        }

        /**
         * CalendarView months are zero-based, and LocalDate.of expects 1 to 12. For example, month
         * 2 with day 5 becomes LocalDate month 3, day 5.
         */
        private fun onDateChanged(
            self: FoodCalendarFragment,
            view: CalendarView,
            year: Int,
            month: Int,
            dayOfMonth: Int
        ) {
            // Logs the raw callback values only in debug builds.
            if (DebugConfig.isDebug()) {
                Logger.d(
                    self.getLogTag(),
                    "year: $year, month: $month, dayOfMonth: $dayOfMonth"
                )
            }
            // 处理日期更改事件
            val date = LocalDate.of(year, month + 1, dayOfMonth)
            self.showRecordsForDate(date)
        }

       /**
        * Keeps only non-blank entries, so ["rice", "", "soup"] is saved as ["rice", "soup"]. If
        * every entry is blank, foods becomes an empty list, not null. The record is changed in
        * place, stored, and the visible day is redrawn.
        */
       private fun onSaveClick(
            foodList: MutableList<String>,
            binding: LibFoodDialogFoodEditBinding,
            food: FoodRecord,
            self: FoodCalendarFragment,
            dialog: Dialog,
            it: View
        ) {
            val foods = mutableListOf<String>()
            foodList.forEach {
                if (it.isNotEmpty()) foods.add(it)
            }
            // An empty remark field is stored as null.
            val remark = if (binding.etRemark.text?.isNullOrEmpty() == false) binding.etRemark.text?.toString() else null

            food.let {
                it.foods = foods
                it.remark = remark
            }
            val foodRecordList = FoodRecordStore.getInstance().foodRecord
            // Matches on date and meal type. The existing match is removed and the edited record
            // is appended, so it moves to the end of the list. showRecordsForDate uses
            // firstOrNull, so display order does not depend on position.
            val existingRecord = foodRecordList.firstOrNull { record -> record.date == food.date && record.mealType == food.mealType }
            if (existingRecord == null) {
                foodRecordList.add(food)
            } else {
                foodRecordList.remove(existingRecord)
                foodRecordList.add(food)
            }
            // The changed list is assigned back through the store's foodRecord property.
            FoodRecordStore.getInstance().foodRecord = foodRecordList
            // Hides the keyboard before dismissing, then redraws the column for the saved record's
            // date.
            KeyboardUtils.hideKeyboard(self.binding.root)
            dialog.dismiss()

            self.showRecordsForDate(food.date)

        }

        private fun onAddItemClick(
            foodList: MutableList<String>,
            foodAdapter: FoodDialogAdapter,
            it: View
        ) {
            // Adds a blank entry and rebinds every row, which keeps the position tags in step.
            foodList.add("")
            foodAdapter.notifyDataSetChanged()
            return
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before onViewCreated, because both load methods use binding.
        binding = LibFoodFragmentFoodCalendarBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        statusBarForFragment(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarForFragment(true)
        // Sets the date listener first, then shows today's records.
        onLazyLoad()
        onFirstLoad()
    }

}
