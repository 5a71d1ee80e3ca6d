package com.rendatra.adventure.bob

import android.app.AlertDialog
import android.os.Bundle
import android.widget.Button
import android.widget.TableLayout
import android.widget.TableRow
import androidx.appcompat.app.AppCompatActivity
import com.rendatra.adventure.bob.databinding.ActivityPlayGameBinding

/**
 * Diamonds hide in random cells. A tap on one reveals it; a tap on any other cell, or on a revealed
 * diamond, scans it: it shows how many diamonds are still hidden in its row and column.
 */
class PlayGame : AppCompatActivity() {

    private lateinit var binding: ActivityPlayGameBinding
    private var columns = 0
    private lateinit var cells: List<Button>
    private lateinit var hidden: BooleanArray
    private val scanned = mutableSetOf<Int>()
    private var found = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayGameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val boardSize = resources.getStringArray(R.array.num_board_size)[
            OptionsPage.choice(this, OptionsPage.BOARD_SIZE, R.integer.default_board_size)]
        val (rows, columns) = boardSize.split("x").map { it.toInt() }
        val total = resources.getIntArray(R.array.diamonds_number)[
            OptionsPage.choice(this, OptionsPage.DIAMONDS, R.integer.default_diamond)]
        this.columns = columns
        hidden = BooleanArray(rows * columns)
        hidden.indices.shuffled().take(total).forEach { hidden[it] = true }

        cells = hidden.indices.map { cell -> Button(this).apply { setOnClickListener { tap(cell) } } }
        for (row in 0 until rows) {
            val tableRow = TableRow(this)
            for (column in 0 until columns) {
                tableRow.addView(cells[row * columns + column], TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1f))
            }
            binding.tableForButtons.addView(tableRow, TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        binding.totalDiamonds.text = total.toString()
        binding.foundDiamond.text = "0"
        binding.numberScans.text = "0"
    }

    private fun tap(cell: Int) {
        if (hidden[cell]) {
            hidden[cell] = false
            found++
            cells[cell].setBackgroundResource(R.drawable.diamond_icon)
            binding.foundDiamond.text = found.toString()
            // A found diamond lowers the numbers already shown.
            scanned.forEach { cells[it].text = stillHidden(it).toString() }
            if (hidden.none { it }) showWin()
        } else {
            cells[cell].text = stillHidden(cell).toString()
            if (scanned.add(cell)) binding.numberScans.text = scanned.size.toString()
        }
    }

    /** The diamonds still hidden in the cell's row and column. */
    private fun stillHidden(cell: Int): Int {
        val row = cell / columns
        val column = cell % columns
        return (0 until columns).count { hidden[row * columns + it] } +
            (hidden.indices step columns).count { hidden[it + column] }
    }

    private fun showWin() {
        AlertDialog.Builder(this)
            .setTitle(R.string.play_game_text_2)
            .setMessage(R.string.play_game_text_3)
            .setCancelable(false)
            .setPositiveButton(R.string.play_game_text_4) { _, _ -> finish() }
            .show()
    }
}
