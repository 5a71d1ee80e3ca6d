package com.rendatra.adventure.bob

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.rendatra.adventure.bob.databinding.ActivityOptionsPageBinding

/** Keeps the board size and the number of diamonds, each as an index into its arrays. */
class OptionsPage : AppCompatActivity() {

    companion object {
        const val BOARD_SIZE = "board_size"
        const val DIAMONDS = "diamonds"

        private fun options(context: Context) = context.getSharedPreferences("options", Context.MODE_PRIVATE)

        /** The index chosen under [key], or the default that [default] names before any choice. */
        fun choice(context: Context, key: String, default: Int) =
            options(context).getInt(key, context.resources.getInteger(default))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOptionsPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.optionsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        addChoices(binding.boardSizeRadio, R.array.board_options_display, BOARD_SIZE, R.integer.default_board_size)
        addChoices(binding.diamondsSizeRadio, R.array.diamonds_options_display, DIAMONDS, R.integer.default_diamond)
    }

    private fun addChoices(group: RadioGroup, labels: Int, key: String, default: Int) {
        for (label in resources.getStringArray(labels)) {
            group.addView(RadioButton(this).apply {
                id = View.generateViewId()
                text = label
            })
        }
        group.check(group.getChildAt(choice(this, key, default)).id)
        group.setOnCheckedChangeListener { _, checkedId ->
            options(this).edit().putInt(key, group.indexOfChild(group.findViewById(checkedId))).apply()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
