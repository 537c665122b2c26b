/*
 * Gives FateCardDialog its fate card data: fateInfo is the LiveData of the in-memory data source,
 * and load runs the use case in viewModelScope.
 */
package dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fate.data.FateInfoInMemoryDataSource
import app.fate.data.FateInfoUseCase
import app.http.call.showError
import com.welvidor.ivp.core.api.model.FateResponse
import com.welvidor.natives.ivp.common.bean.HttpResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 寻缘卡弹窗：加载寻缘卡的套餐、特权和有效期
 */
@HiltViewModel
class FateCardViewModel @Inject constructor(
    private val fateInfoUseCase: FateInfoUseCase,
    dataSource: FateInfoInMemoryDataSource,
) : ViewModel() {

    val fateInfo: LiveData<FateResponse> = dataSource.fateInfo

    fun load() {
        viewModelScope.launch {
            // Any result other than HttpResult.Success is handed to showError; a success is not
            // read here.
            fateInfoUseCase.loadFateInfo().let { if (it !is HttpResult.Success) showError(it) }
        }
    }
}
