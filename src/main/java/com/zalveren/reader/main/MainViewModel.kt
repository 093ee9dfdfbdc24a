/*
 * Backs the main screen by delegating login, membership and onboarding state to the user and
 * membership managers and fetching remote data through the main repository with the current user's
 * kid and token. Suspend methods return the repository's result to the caller, while getBanners
 * and updateAmplitudeUserProperty launch their own jobs in the view-model scope. Onboarding data
 * flows in one direction: updateOnBoardingMission merges server tasks into the manager's lists and
 * saves them, refreshOnBoardingData copies them into this view model, and only then do the count
 * properties and saveOnBoardingProgress see current values. Banners are exposed as LiveData that
 * starts as an empty list.
 */
package com.zalveren.reader.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalveren.reader.BaseViewModel
import com.zalveren.reader.KonoApplication
import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.api.KonoMembershipManager
import com.zalveren.reader.api.KonoUserManager
import com.zalveren.reader.bill.BillingClientManager
import com.zalveren.reader.model.GetUserSubscriptionInfoResultEntity
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.model.PlanInfo
import com.zalveren.reader.model.User
import com.zalveren.reader.model.banner.Banner
import com.zalveren.reader.onboarding.OnBoardingBaseEntity
import com.zalveren.reader.onboarding.OnBoardingMissionEntity
import com.zalveren.reader.onboarding.OnBoardingProgressEntity
import com.zalveren.reader.tools.FilePath
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel constructor(
    application: KonoApplication,
    private val mKonoUserManager: KonoUserManager,
    private val mKonoMembershipManager: KonoMembershipManager,
    private val mMainRepository: MainRepository,
    val mBillingClientManager: BillingClientManager
) : BaseViewModel(application) {

    /**
     * Kept so that each new banner fetch cancels the one still running before it starts.
     */
    private var getBannerDataJob: Job? = null

    /**
     * Kept so that a repeated property update cancels the earlier one and only the newest run
     * reaches the logger.
     */
    private var updateUserPropertyJob: Job? = null

    init {
        // Starts a category fetch on the IO dispatcher as soon as the view model is built; nothing
        // here keeps or observes the result.
        viewModelScope.launch(Dispatchers.IO) {
            mMainRepository.getAllCategoryData()
        }
    }

    /**
     * Flat list for display with the progress entity first, followed by the missions;
     * refreshOnBoardingData rebuilds it in place, so holders of this reference see the change.
     */
    var onBoardingBaseEntityList: MutableList<OnBoardingBaseEntity> = mutableListOf()

    /**
     * Points to the manager's mission list once refreshOnBoardingData has run. Until then it is
     * empty, so the counts below return 0.
     */
    var onBoardingMissionEntities: List<OnBoardingMissionEntity> = mutableListOf()
        set(value) {
            field = value
        }

    val bannerListMutableLiveData: MutableLiveData<List<Banner>> = MutableLiveData()

    init {
        // Starting with an empty list rather than null keeps the value non-null and still lets
        // getBanners' empty check trigger the first fetch.
        bannerListMutableLiveData.value = mutableListOf()
    }

    fun refreshPlanInfo() {
        mKonoMembershipManager.refreshPlanInfo()
    }

    fun activeUser() {
        mKonoUserManager.activate()
    }

    fun sendFCMToken() {
        mKonoUserManager.sendFcmTokenToServer()
    }

    fun hasVIPMemberShip():Boolean {
        return mKonoMembershipManager.hasVipMembership()
    }

    fun isTrailVIP(): Boolean {
        return mKonoMembershipManager.isTrailVip()
    }

    fun hasVIP() :Boolean {
        return mKonoMembershipManager.hasVip()
    }

    fun isEmailConfirmed(): Boolean {
        return mKonoUserManager.isEmailConfirmed()
    }

    fun isLogin(): Boolean {
        return mKonoUserManager.isLoggedIn()
    }

    fun isNewUser(): Boolean {
        return mKonoUserManager.isNewUser()
    }

    fun isShowOOBE(): Boolean {
        return mKonoUserManager.isShowOOBE()
    }

    fun isOnBoardingNeedShowUp() : Boolean {
        return mKonoUserManager.isOnBoardingNeedShowUp()
    }

    fun isTrialPurchaseGroup(): Boolean {
        return mKonoUserManager.isTrialGroup()
    }

    /**
     * Refreshes the cached user from the server. Only on ApiSuccess is the data copied into
     * userInfo and saved to preferences; errors and exceptions come back unchanged and leave the
     * cache untouched.
     */
    suspend fun checkUserState(): BaseResultEntity<User> {
        val kid = mKonoUserManager.userInfo.kid
        val token = mKonoUserManager.userInfo.token
        val result = mMainRepository.getUserInfo(kid, token)
        if(result is BaseResultEntity.ApiSuccess){
            mKonoUserManager.userInfo.updateUserInfo(result.data)
            mKonoUserManager.saveUserToPreferences(mKonoUserManager.userInfo)
        }
        return result
    }

    fun updateAmplitudeUserProperty() {
        // Properties are only sent for a logged-in user, because the calls need that user's kid
        // and token.
        if(!isLogin()){
            return;
        }
        updateUserPropertyJob?.cancel()
        updateUserPropertyJob = viewModelScope.launch(Dispatchers.IO){
            // The three withContext blocks run one after another, each awaited before the next
            // starts, not in parallel.
            val getUserResultEntity = withContext(Dispatchers.Default){
                getUserInfo()
            }
            val getUserSubscriptionInfoResultEntity = withContext(Dispatchers.Default){
                getUserSubscriptionInfo()
            }
            val getUserVIPResultEntity = withContext(Dispatchers.Default){
                getUserVIPInfo()
            }
            // All three calls must succeed; if any one fails, neither logger method runs.
            if(getUserResultEntity is BaseResultEntity.ApiSuccess
                && getUserSubscriptionInfoResultEntity is BaseResultEntity.ApiSuccess
                && getUserVIPResultEntity is BaseResultEntity.ApiSuccess){
                // These defaults stay in place when the VIP list is null or empty, for example -1
                // and false for a user with no plan.
                var paymentType:Int = -1
                var isVip = false;
                if(getUserVIPResultEntity.data != null && getUserVIPResultEntity.data.isNotEmpty()){
                    // Only the first plan counts: a plan with plan_type 1 sets isVip to true, and
                    // its payment_type is passed on as-is.
                    val planInfo = getUserVIPResultEntity.data[0];
                    paymentType = planInfo.payment_type
                    isVip = planInfo.plan_type == 1
                }
                AmplitudeEventLogger.updateAccountUserProperty(getUserResultEntity.data,isVip)
                AmplitudeEventLogger.updateUserProperty(getUserResultEntity.data,getUserSubscriptionInfoResultEntity.data.getInTrial() ,getUserSubscriptionInfoResultEntity.data.getTrial(),paymentType)
            }
        }
    }

    /**
     * These helpers read kid and token at call time, so a login change between calls takes effect
     * right away.
     */
    private suspend fun getUserInfo(): BaseResultEntity<User> {
        val kid = mKonoUserManager.userInfo.kid
        val token = mKonoUserManager.userInfo.token
        return mMainRepository.getUserInfo(kid, token)
    }

    private suspend fun getUserSubscriptionInfo(): BaseResultEntity<GetUserSubscriptionInfoResultEntity> {
        val kid = mKonoUserManager.userInfo.kid
        val token = mKonoUserManager.userInfo.token
        return mMainRepository.getUserSubscriptionInfo(kid,token)
    }

    private suspend fun getUserVIPInfo(): BaseResultEntity<List<PlanInfo>> {
        val kid = mKonoUserManager.userInfo.kid
        val token = mKonoUserManager.userInfo.token
        return mMainRepository.getUserVIPInfo(kid,token)
    }

    /**
     * Returns a login token for web use. A cached entity that is still valid is reused with code
     * 200 and no network call. Otherwise the whole fetched entity is cached and only its token
     * string is returned with the server's code.
     */
    suspend fun getWebTempLoginToken() : BaseResultEntity<String>{
        if(mKonoUserManager.getTempLoginTokenResultEntity() != null && mKonoUserManager.getTempLoginTokenResultEntity().isValid()){
            return BaseResultEntity.ApiSuccess(200,mKonoUserManager.getTempLoginTokenResultEntity().getLogin_token())
        }
        val kid = mKonoUserManager.userInfo.kid
        val token = mKonoUserManager.userInfo.token
        val result = mMainRepository.getWebTempToken(kid,token)
        return when(result){
            is BaseResultEntity.ApiSuccess ->{
                mKonoUserManager.setTempLoginTokenResultEntity(result.data)
                BaseResultEntity.ApiSuccess(result.code,result.data.getLogin_token())
            }
            is BaseResultEntity.ApiError -> BaseResultEntity.ApiError(result.code,result.msg)
            is BaseResultEntity.ApiException -> BaseResultEntity.ApiException(result.exception)
        }
    }

    suspend fun putOnBoardingReward(){
        // Returns silently when logged out; when logged in, the repository result is discarded.
        if(!isLogin()){
            return
        }
        val kid = mKonoUserManager.userInfo.kid
        val token = mKonoUserManager.userInfo.token
        // The task group id comes from the progress entity, which updateOnBoardingMission fills
        // from the server.
        val taskId = mKonoUserManager.onBoardingProgressEntity.getTaskGroupId()
        mMainRepository.putOnBoardingReward(kid,token,taskId)
    }

    /**
     * Fetches onboarding tasks and, if the list is non-empty, merges only its first group into the
     * manager's missions and progress, then saves both. The raw result is returned whether or not
     * anything was merged.
     */
    suspend fun updateOnBoardingMission() : BaseResultEntity<*>{
        val kid = mKonoUserManager.userInfo.kid
        val token = mKonoUserManager.userInfo.token
        val result = mMainRepository.getOnBoardingTask(kid,token)
        // Merged under the user manager's lock, so a count made meanwhile is not lost.
        if(result is BaseResultEntity.ApiSuccess && !result.data.isNullOrEmpty()) synchronized(mKonoUserManager) {
            val onBoardingResultEntity = result.data.get(0)
            // The manager's mission and progress init methods run before the server counts are
            // applied.
            initOnBoardingProgress()
            // Each server task is matched to missions by id against type. The target always
            // overwrites totalCount, but completedCount only rises: a local 2 with a server count
            // of 1 stays 2, while a server count of 3 sets it to 3.
            onBoardingResultEntity.getTasks().forEach { task ->
                mKonoUserManager.onBoardingMissionEntities.forEach {
                    if(task.getId() == it.getType()){
                        it.totalCount = task.getTargetCount()
                        if(task.getTaskCount() > it.completedCount){
                            it.completedCount = task.getTaskCount()
                        }
                    }
                    it.isCompleted()
                }
            }
            // An existing progress entity keeps its other fields and gets the group id and total.
            // Without one, a new entity is built from the group's count and status.
            if(mKonoUserManager.onBoardingProgressEntity != null){
                mKonoUserManager.onBoardingProgressEntity.setTaskGroupId(onBoardingResultEntity.getId())
                mKonoUserManager.onBoardingProgressEntity.setTotalMission(onBoardingResultEntity.getCount())
            }
            else {
                mKonoUserManager.onBoardingProgressEntity = OnBoardingProgressEntity(0,0,onBoardingResultEntity.getCount(),onBoardingResultEntity.isStatus())
            }
            // A trial VIP has the first mission marked with count 1; get(0) throws if the mission
            // list is empty.
            if(mKonoMembershipManager.hasTrialVip()){
                mKonoUserManager.onBoardingMissionEntities.get(0).completedCount = 1
            }
            mKonoUserManager.saveOnBoardingTask();
            mKonoUserManager.saveOnBoardingProgress();
        }
        return result
    }

    fun changeOnBoardingCount(type:Int) {
        mKonoUserManager.changeOnBoardingCount(type)
    }

    /**
     * Counts missions whose isCompleted is true in the local copy, which is stale until
     * refreshOnBoardingData runs.
     */
    val onBoardingCompletedCount: Int get() {
        var count = 0;
        onBoardingMissionEntities.forEach {
            if(it.isCompleted()){
                count+=1
            }
        }
        return count
    }

    /**
     * The number of missions, not the sum of their target counts.
     */
    val onBoardingTotalCount: Int get() {
        return onBoardingMissionEntities.size
    }

    fun refreshOnBoardingData() {
        onBoardingMissionEntities = mKonoUserManager.onBoardingMissionEntities
        onBoardingBaseEntityList.clear()
        onBoardingBaseEntityList.add(mKonoUserManager.onBoardingProgressEntity)
        onBoardingBaseEntityList.addAll(onBoardingMissionEntities)
    }

    val onBoardingProgressCompletedCount: Int get() {
        return mKonoUserManager.onBoardingProgressEntity.getCompletedMission()
    }

    fun initOnBoardingProgress(){
        mKonoUserManager.initOnBoardingMission()
        mKonoUserManager.initOnBoardingProgress()
    }

    /**
     * True only when onboarding should show, the progress is not yet completed and the email is
     * confirmed.
     */
    fun isEnableShowOnBoardingProgress():Boolean{
        return isOnBoardingNeedShowUp()&&!mKonoUserManager.onBoardingProgressEntity.isCompleted()&& isEmailConfirmed();
    }

    /**
     * True as soon as any one of the four conditions rules the progress out.
     */
    fun isOnBoardingProgressCompletedOrNoConfirmed():Boolean{
        return !isEmailConfirmed() || !mKonoUserManager.userInfo.isShowOnBoardingGroup() || mKonoUserManager.onBoardingProgressEntity.isCompleted() || !isOnBoardingNeedShowUp()
    }

    fun saveOnBoardingProgress(){
        // The completed count is taken from the local copy, so call refreshOnBoardingData first or
        // a stale value is saved.
        mKonoUserManager.onBoardingProgressEntity.setCompletedMission(onBoardingCompletedCount)
        mKonoUserManager.saveOnBoardingProgress()
    }

    fun finishOnBoardingProgress(){
        // The flag is set before saving so that it is persisted in the same write.
        mKonoUserManager.onBoardingProgressEntity.setCompleted(true)
        saveOnBoardingProgress()
    }

    fun getBanners(){
        // Fetches only while the list is null or empty, so loaded banners are never refetched. A
        // failure or an empty server list means the next call tries again.
        if(bannerListMutableLiveData.value.isNullOrEmpty()){
            getBannerDataJob?.cancel()
            getBannerDataJob = viewModelScope.launch(Dispatchers.IO){
                val kid = mKonoUserManager.userInfo.kid
                val token = mKonoUserManager.userInfo.token
                val result = mMainRepository.getBanners(kid, token)
                if(result is BaseResultEntity.ApiSuccess){
                    val banners = result.data
                    // postValue is used because this runs on the IO dispatcher, off the main
                    // thread.
                    bannerListMutableLiveData.postValue(banners)
                }
            }
        }
    }

    suspend fun getMagazineDataByIssue(bid:String) : BaseResultEntity<Magazine> {
        val kid = mKonoUserManager.userInfo.kid
        val token = mKonoUserManager.userInfo.token
        // The issue id is passed through without checks.
        return mMainRepository.getMagazine(kid, token, bid)
    }

    val isShowTStartTransferAlert: Boolean get() {
        return mKonoUserManager.isShowUpTStartTransferDialog()
    }

    fun setShowUpTStartTransferAlert() {
        mKonoUserManager.setUserShowUpTStartTransferDialog()
    }

    fun deleteHtmlFolder() {
        try {
            // Any exception while deleting is printed and swallowed, so callers never see a
            // failure.
            FilePath.deleteHtmlFolder(getApplication())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
