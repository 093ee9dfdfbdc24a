/*
 * Wraps the remote API service's suspend calls so that callers get one result type instead of raw
 * responses or thrown exceptions. Each fetch method reads the service from the manager on every
 * call. It turns a successful response with a non-null body into ApiSuccess carrying the code and
 * body, any other response into ApiError carrying the code and message, and any thrown exception
 * into ApiException. putOnBoardingReward returns nothing and discards both the response and any
 * exception. getAllCategoryData chains the two private fetches in order, category groups first and
 * then each category's magazines, and stores every successful list in MemoryCache; the class
 * itself holds no state besides the manager.
 */
package com.zalveren.reader.main

import com.zalveren.reader.api.ApiV2Manager
import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.model.GetTempLoginTokenResultEntity
import com.zalveren.reader.model.GetUserSubscriptionInfoResultEntity
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.model.OnBoardingResultEntity
import com.zalveren.reader.model.PlanInfo
import com.zalveren.reader.model.User
import com.zalveren.reader.model.banner.Banner
import com.zalveren.reader.model.category.CategoryGroup
import com.zalveren.reader.tools.MemoryCache
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a singleton, so every caller shares this instance and the one ApiV2Manager behind
 * it.
 */
@Singleton
class MainRepository @Inject constructor(
    private val mApiV2Manager: ApiV2Manager
) {
    suspend fun getUserInfo(kid: String, token: String): BaseResultEntity<out User> {
        try {
            val service = mApiV2Manager.apiService
            val response = service.me(kid, token)
            // The later `!!` is safe only because of this null check. A response that succeeds
            // without a body, such as a 204, falls to ApiError with code 204 rather than
            // ApiSuccess.
            return if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else {
                BaseResultEntity.ApiError(response.code(), response.message())
            }
        } catch (e: Exception) {
            // Network or parsing failures end up here, so callers never see a thrown exception
            // from this method.
            return BaseResultEntity.ApiException(e)
        }
    }
    suspend fun getUserSubscriptionInfo(kid: String, userToken: String): BaseResultEntity<out GetUserSubscriptionInfoResultEntity> {
        try {
            val service = mApiV2Manager.apiService
            val response = service.getUserSubscriptionInfo(kid, userToken)
            return if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else {
                BaseResultEntity.ApiError(response.code(), response.message())
            }
        } catch (e: Exception) {
            return BaseResultEntity.ApiException(e)
        }
    }
    suspend fun getUserVIPInfo(kid: String, userToken: String): BaseResultEntity<out List<PlanInfo>> {
        try {
            val service = mApiV2Manager.apiService
            // Besides the identity arguments, this call always sends the fixed values 0 and
            // "no-cache", whatever the caller passes.
            val response = service.getUserVipPeriods(kid, userToken, 0, "no-cache")
            return if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else {
                BaseResultEntity.ApiError(response.code(), response.message())
            }
        } catch (e: Exception) {
            return BaseResultEntity.ApiException(e)
        }
    }
    suspend fun getOnBoardingTask(kid: String, token: String): BaseResultEntity<out List<OnBoardingResultEntity>> {
        try {
            val service = mApiV2Manager.apiService
            val response = service.getOnBoardingTask(kid, token)
            return if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else {
                BaseResultEntity.ApiError(response.code(), response.message())
            }
        } catch (e: Exception) {
            return BaseResultEntity.ApiException(e)
        }
    }
    /**
     * Nothing is returned and every exception is swallowed, so a caller cannot tell whether the
     * reward request reached the server or what it answered.
     */
    suspend fun putOnBoardingReward(kid: String, token: String, groupId: Int) {
        try {
            val service = mApiV2Manager.apiService
            service.putOnBoardingReward(kid, groupId, token)
        }
        catch (e: Exception) {
            // Do nothing.
        }
    }
    suspend fun getWebTempToken(kid: String, token: String): BaseResultEntity<out GetTempLoginTokenResultEntity> {
        try {
            val service = mApiV2Manager.apiService
            val response = service.getTempLoginToken(kid, token)
            return if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else {
                BaseResultEntity.ApiError(response.code(), response.message())
            }
        } catch (e: Exception) {
            return BaseResultEntity.ApiException(e)
        }
    }

    suspend fun getBanners(kid: String, userToken: String): BaseResultEntity<out List<Banner>> {
        try {
            val service = mApiV2Manager.apiService
            // The companion's PLATFORM constant is sent as the first argument, ahead of the
            // caller's identifiers.
            val response = service.getBanners(PLATFORM, kid, userToken)
            return if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else {
                BaseResultEntity.ApiError(response.code(), response.message())
            }
        } catch (e: Exception) {
            return BaseResultEntity.ApiException(e)
        }
    }

    suspend fun getMagazine(kid: String, userToken: String, bid: String): BaseResultEntity<out Magazine> {
        try {
            val service = mApiV2Manager.apiService
            // The service takes bid first, unlike this method's parameter order, so the arguments
            // are reordered here.
            val response = service.getMagazine(bid, kid, userToken)
            return if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else {
                BaseResultEntity.ApiError(response.code(), response.message())
            }
        } catch (e: Exception) {
            return BaseResultEntity.ApiException(e)
        }
    }

    // Loads every category's magazines and caches them by category id.
    suspend fun getAllCategoryData() {
        try {
            // If the group fetch fails, nothing is cached and no error reaches the caller; cache
            // entries from earlier runs are left as they were.
            val categoryGroup = getCategoryGroups()
            if (categoryGroup is BaseResultEntity.ApiSuccess) {
                categoryGroup.data.forEach {
                    it.categories.forEach { category ->
                        val magazines = getAllMagazinesByCategoryId(category.id.toString())
                        if (magazines is BaseResultEntity.ApiSuccess) {
                            // Entries are keyed by the category id as a string. If two groups
                            // share a category id, the later write replaces the earlier one.
                            MemoryCache.setCategoryNameWithMagazines(category.id.toString(), magazines.data)
                        }
                    }
                }
            }
        }
        catch (e: Exception) {
            // Only exceptions raised outside the helpers reach this catch, for example from
            // iteration or MemoryCache, since the helpers already convert their own failures into
            // results.
            e.printStackTrace()
        }
    }

    private suspend fun getCategoryGroups(): BaseResultEntity<out List<CategoryGroup>> {
        try {
            val service = mApiV2Manager.apiService
            // This call writes the same literal as PLATFORM inline, so changing PLATFORM does not
            // change the value sent here.
            val response = service.getCategoryGroups("aycr", "zh-Hant")
            return if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else {
                BaseResultEntity.ApiError(response.code(), response.message())
            }
        } catch (e: Exception) {
            return BaseResultEntity.ApiException(e)
        }
    }

    private suspend fun getAllMagazinesByCategoryId(categoryId: String): BaseResultEntity<out List<Magazine>> {
        try {
            val service = mApiV2Manager.apiService
            // Unlike the other fetches, this request sends only the category id, with no kid or
            // token.
            val response = service.getAllMagazinesByCategoryId(categoryId)
            return if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else {
                BaseResultEntity.ApiError(response.code(), response.message())
            }
        } catch (e: Exception) {
            return BaseResultEntity.ApiException(e)
        }
    }

    companion object {
        private const val PLATFORM = "aycr"
    }
}
