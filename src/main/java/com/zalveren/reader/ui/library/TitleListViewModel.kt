/*
 * Backs the library screen: it loads category groups once into LiveData, filters categories for
 * the user and caches each category's magazine list by category id. The favourite list is built
 * from followed titles and resyncs the follow manager with the server. Following takes two steps:
 * setFavorMagazine flips local state, then addFavorMagazine or removeFavorMagazine calls the
 * server, edits the cached favourite list on success and undoes the flip on failure.
 */
package com.zalveren.reader.ui.library

import android.app.Activity
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.zalveren.reader.BaseViewModel
import com.zalveren.reader.KonoApplication
import com.zalveren.reader.SingleLiveEvent
import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.api.FollowManager
import com.zalveren.reader.api.KonoLibraryManager
import com.zalveren.reader.api.KonoUserManager
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.model.category.Category
import com.zalveren.reader.model.category.CategoryGroup
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger
import java.net.HttpURLConnection

class TitleListViewModel(val application: KonoApplication,
                         val mKonoUserManager: KonoUserManager,
                         val mKonoLibraryManager: KonoLibraryManager,
                         val mFollowManager: FollowManager,
                         private val mLibraryRepository: LibraryRepository) : BaseViewModel(application) {

    // source event logger
    val source = "library"

    val categoryGroupLiveData = MutableLiveData<List<CategoryGroup>>()
    val categoryGroupMapData = HashMap<String, Int>()
    /**
     * Mutable lists cached per category id, filled only by getMagazineFromServer; the favourite
     * list is edited in place by the follow calls.
     */
    private val categoryMagazineMapData = HashMap<Int, MutableList<Magazine>>()
    val categoryPositionRecordMap = HashMap<Int, Parcelable?>()
    val myFavorFollowToggleSingleLiveEvent = SingleLiveEvent<Magazine>()

    init {
        // Without this the value would be null, and the isEmpty() == true check in getCategories
        // would never fetch.
        categoryGroupLiveData.value = mutableListOf()
    }




    suspend fun getCategories() {
        // Fetches only while the list is empty, so a failed request or an empty server result
        // leaves it open to retry on the next call.
        if (categoryGroupLiveData.value?.isEmpty() == true) {
            val response = mLibraryRepository.getCategoryGroups()
            if (response is BaseResultEntity.ApiSuccess) {
                categoryGroupLiveData.postValue(response.data)
            }
        }
    }

    /**
     * Favourite category comes first when logged in, then each given category, minus adult ones
     * when userInfo.adult <= 0; e.g. adult 0 with [A (adult), B] gives [favourite, B].
     */
    fun filterCategory(categories: List<Category>, activity: Activity): List<Category> {
        val filterCategories = mutableListOf<Category>()
        if (mKonoUserManager.isLoggedIn()) {
            filterCategories.add(Category.getMyFavoCategory(activity))
        }
        categories.forEach {
            if (mKonoUserManager.userInfo.adult <= 0) {
                if (!it.is_adult) {
                    filterCategories.add(it)
                }
            } else {
                filterCategories.add(it)
            }
        }
        return filterCategories
    }

    fun saveCategoryGroup(id: String) {
        mKonoLibraryManager.setCachedCategoryGroup(id)
    }

    suspend fun getCategoryMagazine(categoryId: Int): List<Magazine> {
        // Only a missing entry triggers a fetch; a cached empty list is returned as is.
        return if(categoryMagazineMapData[categoryId] != null) {
            categoryMagazineMapData[categoryId]!!
        } else {
            getMagazineFromServer(categoryId)
        }
    }

    /**
     * Always fetches and overwrites the cache entry. The favourite entry is stored even when the
     * follow request fails, as an empty list; other categories are stored only on success.
     */
    suspend fun getMagazineFromServer(categoryId: Int): List<Magazine> {
        val magazineList = mutableListOf<Magazine>()
        if (categoryId == Category.FAVO_CATEGORY_ID) {
            magazineList.addAll(getFollowMagazine())
            categoryMagazineMapData[Category.FAVO_CATEGORY_ID] = magazineList
        } else {
            when (val response = mLibraryRepository.getAllMagazinesByCategoryId(categoryId.toString())) {
                is BaseResultEntity.ApiSuccess -> {
                    magazineList.addAll(response.data)
                    categoryMagazineMapData[categoryId] = magazineList
                }
                else -> {}
            }
        }


        return magazineList
    }

    fun isFollowMagazine(title: String): Boolean {
        return mFollowManager.isFollow(title)
    }

    /**
     * On success the follow manager's titles are replaced by the returned ones; on failure it
     * returns an empty list and leaves them unchanged.
     */
    private suspend fun getFollowMagazine(): MutableList<Magazine> {
        val magazineList = mutableListOf<Magazine>()
        val kid = mKonoUserManager.userInfo.kid
        val token = mKonoUserManager.userInfo.token
        when(val response = mLibraryRepository.getFollowMagazine(kid, token)) {
            is BaseResultEntity.ApiSuccess -> {
                magazineList.addAll(response.data)
                mFollowManager.clearFollowedTitles()
                magazineList.forEach {
                    mFollowManager.addFollowedTitle(it.title)
                }
            }
            else -> {}
        }
        return magazineList
    }



    /**
     * Flips local follow state only and returns the previous state: true means the title was just
     * removed, false that it was just added.
     */
    fun setFavorMagazine(magazine: Magazine): Boolean {
        val isFollowed = if (mFollowManager.isFollow(magazine.title)) {
            mFollowManager.removeFollowedTitle(magazine.title)
            true
        } else {
            mFollowManager.addFollowedTitle(magazine.title)
            false
        }
        return isFollowed
    }

    suspend fun addFavorMagazine(magazine: Magazine): BaseResultEntity<Int> {
        val kid = mKonoUserManager.userInfo.kid
        val token = mKonoUserManager.userInfo.token
        when(val response = mLibraryRepository.followTitle(kid, token, magazine.title)) {
            is BaseResultEntity.ApiSuccess -> {
                // 在 My Channel 一定是最新加入的
                val magazineList = categoryMagazineMapData[Category.FAVO_CATEGORY_ID]
                magazineList?.let {
                    // 避免重复加入
                    if (!magazineList.contains(magazine)) {
                        magazineList.add(magazine)

                        // 按照更新时间排序次序
                        if (magazineList.size > 1) {
                            // Sorts by published_date ascending, then the reverse below makes it
                            // newest first; e.g. dates 1, 3, 2 become 1, 2, 3 and then 3, 2, 1.
                            magazineList.sortBy {
                                it.published_date
                            }
                        }

                        magazineList.reverse()
                    }
                }
                // Only an HTTP 200 among success responses is logged to analytics.
                if (response.code == HttpURLConnection.HTTP_OK) {
                    AmplitudeEventLogger.followTitle(magazine.title, magazine.name, source)
                }
                // No list position is reported for a follow, so the data is -1.
                return BaseResultEntity.ApiSuccess(response.code, -1)
            }
            else -> {
                mFollowManager.removeFollowedTitle(magazine.title)
                return BaseResultEntity.ApiError(-1, "")

            }
        }
    }

    suspend fun removeFavorMagazine(magazine: Magazine): BaseResultEntity<Int> {
        val kid = mKonoUserManager.userInfo.kid
        val token = mKonoUserManager.userInfo.token
        when(val response = mLibraryRepository.unfollowTitle(kid, token, magazine.title)) {
            is BaseResultEntity.ApiSuccess -> {
                val magazineList = categoryMagazineMapData[Category.FAVO_CATEGORY_ID]
                // Stays -1 when the favourite list is not cached or does not hold the magazine;
                // otherwise it is the position before removal, returned so the caller can update
                // that row.
                var index = -1
                magazineList?.let {
                    index = magazineList.indexOf(magazine)
                    magazineList.remove(magazine)
                }
                if (response.code == HttpURLConnection.HTTP_OK) {
                    AmplitudeEventLogger.unFollowTitle(magazine.title, magazine.name, source)
                }
                return BaseResultEntity.ApiSuccess(response.code, index)
            }
            else -> {
                mFollowManager.addFollowedTitle(magazine.title)
                return BaseResultEntity.ApiError(-1, "")

            }
        }
    }


}
