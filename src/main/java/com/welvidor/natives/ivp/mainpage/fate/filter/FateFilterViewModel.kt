/*
 * Reads the seek age condition from the shared in-memory fate info and saves a new one through
 * FateInfoUseCase. On creation it starts a fate info load if none is held. save sends the range
 * and posts a one-shot saved event on success; on failure it shows the error.
 */
package com.welvidor.natives.ivp.mainpage.fate.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.fate.data.FateInfoInMemoryDataSource
import app.fate.data.FateInfoUseCase
import app.http.call.showError
import app.shared.ConsumableEvent
import com.welvidor.ivp.core.api.model.SeekCondition
import com.welvidor.natives.ivp.common.bean.HttpResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 寻缘筛选：只领取年龄在范围内的人的寻缘
 */
@HiltViewModel
class FateFilterViewModel @Inject constructor(
    private val fateInfoUseCase: FateInfoUseCase,
    fateInfoInMemoryDataSource: FateInfoInMemoryDataSource,
) : ViewModel() {

    /**
     * Mapped from the shared fate info, so nothing is emitted until the data source holds a value,
     * and every later change of fate info emits again.
     */
    val condition: LiveData<SeekCondition> = fateInfoInMemoryDataSource.fateInfo.map { it.seekCondition }

    private val _saved = MutableLiveData<ConsumableEvent<Boolean>>()
    val saved: LiveData<ConsumableEvent<Boolean>> = _saved

    init {
        // The seek page normally loaded it already; opened on its own the filter loads it here.
        if (fateInfoInMemoryDataSource.fateInfo.value == null) {
            // Only a non-Success result is acted on, by showing its error; the success value is
            // not read here.
            viewModelScope.launch { fateInfoUseCase.loadFateInfo().let { if (it !is HttpResult.Success) showError(it) } }
        }
    }

    fun save(minAge: Int, maxAge: Int) {
        viewModelScope.launch {
            // Each success posts a new event, so every successful save gives one toast. A failure
            // leaves saved unchanged and the page stays open.
            when (val result = fateInfoUseCase.saveCondition(SeekCondition(minAge, maxAge))) {
                is HttpResult.Success -> _saved.value = ConsumableEvent(true)
                else -> showError(result)
            }
        }
    }
}
