/*
 * Lets the user pick up to maxNum tags as chips and saves them through ChooseTagViewModel.
 * onCreate reads the limit and starts loadTags. On each tags emission it resets chosen to the
 * server's selection and rebuilds both chip groups, and the chips' listeners then keep chosen in
 * step with what is checked. The submit menu item sends a copy of chosen to saveTags, and the
 * saved emission returns it as the result before finishing.
 */
package com.welvidor.natives.ivp.profile.tag

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import app.databinding2.ChooseTagBinding
import app.profile.tag.ChooseTagExtras
import app.profile.tag.HiltChooseTagActivity
import app.util.ToastUtils
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.welvidor.ivp.core.api.model.TagBean
import com.welvidor.natives.ivp.sdk.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tag chooser: takes "max_num", shows the hobby and the character/appearance tags, saves the
 * chosen ones and hands them back as "tag_list".
 */
@AndroidEntryPoint
class ChooseTagActivity : HiltChooseTagActivity() {

    private lateinit var binding: ChooseTagBinding
    private val viewModel by lazy { ViewModelProvider(this)[ChooseTagViewModel::class.java] }
    /**
     * Tags currently checked, matched by id rather than object identity.
     */
    private val chosen = ArrayList<TagBean>()
    private var maxNum = 0

    override fun setContentViewByDataBinding() {
        binding = ChooseTagBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra the limit is 0, and every check is then refused.
        maxNum = intent.getIntExtra(ChooseTagExtras.MAX_NUM_KEY, 0)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        updateCount()
        viewModel.tags.observe(this) { response ->
            chosen.clear()
            chosen.addAll(response.selectedList)
            binding.hobbyGroup.removeAllViews()
            binding.characterAppearanceGroup.removeAllViews()
            response.tagList.forEach { addChip(it) }
            updateCount()
        }
        viewModel.saved.observe(this) {
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra(ChooseTagExtras.TAG_LIST_KEY, it))
            finish()
        }
        viewModel.loadTags()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.profile_detail_submit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.submit) {
            // A copy, so chips toggled while the save is running do not change what is sent.
            viewModel.saveTags(ArrayList(chosen))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Type 0 tags go to the hobby group, every other type to the character/appearance group.
     */
    private fun addChip(tag: TagBean) {
        val group: ChipGroup = if (tag.type == 0) binding.hobbyGroup else binding.characterAppearanceGroup
        val layoutId = if (tag.type == 0) R.layout.profile_tag_chip_hobby else R.layout.profile_tag_chip_character_appearence
        val chip = LayoutInflater.from(this).inflate(layoutId, group, false) as Chip
        chip.text = tag.content
        chip.isCheckable = true
        chip.setChipStrokeColorResource(R.color.choose_tag_chip_stroke)
        chip.chipStrokeWidth = resources.displayMetrics.density * 2
        // Set before the listener is attached, so restoring the server selection does not go
        // through the limit check.
        chip.isChecked = chosen.any { it.id == tag.id }
        chip.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                if (chosen.size >= maxNum) {
                    // Unchecking here calls the listener again with false; removeAll finds
                    // nothing, since the tag was never added. For example, with maxNum 3 and three
                    // chosen, a fourth tap is undone and the toast shows 3.
                    view.isChecked = false
                    ToastUtils.showShortToast(getString(R.string.choose_tag_max, maxNum))
                    return@setOnCheckedChangeListener
                }
                // The id check keeps a tag from being added twice.
                if (chosen.none { it.id == tag.id }) chosen.add(tag)
            } else {
                chosen.removeAll { it.id == tag.id }
            }
            updateCount()
        }
        group.addView(chip)
    }

    private fun updateCount() {
        binding.chooseNumText.text = getString(R.string.choose_tag_count, chosen.size, maxNum)
    }
}
