/*
 * Builds and holds the full address of each server endpoint the client calls, as public string
 * fields on one lazily created shared object. Each field is computed once, during construction, by
 * joining a base read from ApiConfig (baseUrl for nearly all, payUrl for the payment group) with a
 * fixed path, while three audio templates use a fixed host instead. Callers fetch the object
 * through getInstance and either use a field as it is or pass it to String.format with the
 * arguments its %s and %d placeholders expect. clear resets ApiConfig and drops the cached object
 * so that the next getInstance builds fresh strings, and formatAlbumUrl is the one helper that
 * fills a template itself.
 */
package app.api2;

/**
 * Holds every server endpoint as a ready-made string. Most are `ApiConfig.baseUrl` plus a fixed
 * path. Some are templates with `%s` or `%d` placeholders for `String.format`. The fields are
 * built when an instance is constructed, so they follow whatever base URL `ApiConfig` holds at
 * that moment.
 */
public class ApiUrls {

    /**
     * Null until the first getInstance call, and null again after clear. It is static, so clear,
     * though called on an instance, empties the slot that every later getInstance call reads.
     */
    private static ApiUrls instance;

    /**
     * Lazily constructs the object on first use. Construction runs every field initializer in
     * declaration order, each reading ApiConfig at that moment, so whatever base URL ApiConfig
     * holds at the first call after startup, or after clear, is fixed into every string of that
     * object. Later calls return the same object without reading ApiConfig again.
     */
    public static ApiUrls getInstance() {
        // Null stands both for "never built" and for "dropped by clear"; either way the next line
        // builds a new object from ApiConfig's current fields, and otherwise the cached object is
        // returned even if ApiConfig has changed since.
        if (instance == null) {
            instance = new ApiUrls();
        }
        return instance;
    }

    /**
     * Rebuilds the instance URLs against a changed configuration. Config is reset first, then the
     * cached instance is dropped, so the next `getInstance()` reads the reset values. Callers that
     * kept a reference to the old instance still see the old strings.
     */
    public void clear() {
        // Must be called on an existing object, for example getInstance().clear(). Nothing is
        // rebuilt inside this method; building is deferred until the next getInstance call.
        ApiConfig.reset();
        // Only the static reference is dropped. The object this method runs on keeps its old field
        // values, and the fixed-host audio templates come out identical after rebuilding because
        // they never read ApiConfig.
        instance = null;
    }

    // ================================
    // USER/ACCOUNT
    // ================================

    public String saveUserExtInfoV1Url = ApiConfig.baseUrl + "/api/loop/account/save/user/ext/info/v1/%s/jform";
    /**
     * Fixed-path fields like this one carry no placeholder, so they are used as they stand with no
     * String.format step.
     */
    public String areaCodeListV2Url = ApiConfig.baseUrl + "/api/loop/account/area/code/listV2/jform";

    /**
     * The three bad-word endpoints share the /api/loop/word/list/bad prefix, and the delete path
     * is the list path with /del added. Each is a separate literal, so a change to the shared
     * prefix has to be made in every string.
     */
    public String badWordListUrl = ApiConfig.baseUrl + "/api/loop/word/list/bad/word/jform";
    public String badWordNewListUrl = ApiConfig.baseUrl + "/api/loop/word/list/bad/wordNew/jform";
    public String badWordDelUrl = ApiConfig.baseUrl + "/api/loop/word/list/bad/word/del/jform";

    public String bannerListUrl = ApiConfig.baseUrl + "/api/loop/show/get/banner/list/jform";
    /**
     * Three %s slots filled left to right: String.format(profitRewardGainsFamilyUrl, "u1", 1, 20)
     * gives .../gains/family/u1/1/20/jform. rewardGainsUrl in the wallet group has the same
     * three-slot shape without the /family segment.
     */
    public String profitRewardGainsFamilyUrl = ApiConfig.baseUrl + "/api/loop/profit/reward/gains/family/%s/%s/%s/jform";
    public String orderAdvertBannerListUrl = ApiConfig.baseUrl + "/api/loop/show/order/advert/banner/list/jform";
    /**
     * Both slots are %d, so arguments must be integral types such as Integer or Long:
     * String.format(searchUsersUrl, 2, 10) gives .../search/users/2/10/jform, while passing the
     * String "2" throws IllegalFormatConversionException. searchUsersChatUrl in the room group is
     * a different path under /chat and has no slots.
     */
    public String searchUsersUrl = ApiConfig.baseUrl + "/api/loop/account/search/users/%d/%d/jform";
    /**
     * Same two-integer rule as searchUsersUrl. A null argument in a %d slot prints the text null
     * instead of throwing, which still produces a string but not a numeric path segment.
     */
    public String newAccountUrl = ApiConfig.baseUrl + "/api/loop/account/get/new/account/%d/%d/jform";
    /**
     * Same path as `starMatchPoolUrl` further down.
     */
    public String starMatchPoolAltUrl = ApiConfig.baseUrl + "/api/loop/recommend/star/match/pool/jform";

    /**
     * Of the four login paths in this block only logoutUrl takes an argument; the others are
     * complete strings.
     */
    public String loginNewUrl = ApiConfig.baseUrl + "/api/loop/login/loginNew/jform";
    public String emailLoginNewUrl = ApiConfig.baseUrl + "/api/loop/login/email/loginNew/jform";
    /**
     * One %s slot between /logout/ and /jform: String.format(logoutUrl, "abc") gives
     * .../login/logout/abc/jform. String.format does no URL encoding, so a value containing / or ?
     * changes the shape of the path.
     */
    public String logoutUrl = ApiConfig.baseUrl + "/api/loop/login/logout/%s/jform";
    public String thirdPartyLoginNewUrl = ApiConfig.baseUrl + "/api/loop/login/third/party/loginNew/jform";

    /**
     * Verification and registration endpoints in this block take no arguments and are used as they
     * stand.
     */
    public String smsCodeV2Url = ApiConfig.baseUrl + "/api/loop/account/get/sms/code/v2/jform";
    public String topDataListUrl = ApiConfig.baseUrl + "/api/loop/chat/get/top/data/list/jform";
    public String sendEmailUrl = ApiConfig.baseUrl + "/api/loop/account/send/email/jform";
    /**
     * phoneRegister2Url and phoneRegister3Url differ only in the digit at the end of their last
     * segment; they are distinct endpoints and neither takes arguments.
     */
    public String phoneRegister2Url = ApiConfig.baseUrl + "/api/loop/account/phone/register2/jform";
    public String phoneRegister3Url = ApiConfig.baseUrl + "/api/loop/account/phone/register3/jform";
    public String registerEmailUrl = ApiConfig.baseUrl + "/api/loop/account/register/email/jform";

    /**
     * Holds the same literal as bindPhoneAltUrl three lines down. They are separate fields, so
     * reassigning one at run time leaves the other unchanged.
     */
    public String bindPhoneUrl = ApiConfig.baseUrl + "/api/loop/account/bind/phone/%s/jform";
    /**
     * resetMobileUrl, verifyCodeUrl and the bind templates around them expect exactly one
     * argument. String.format ignores surplus arguments, so passing two values does not fail but
     * silently drops the second.
     */
    public String resetMobileUrl = ApiConfig.baseUrl + "/api/loop/account/reset/mobile/%s/jform";
    public String verifyCodeUrl = ApiConfig.baseUrl + "/api/loop/account/verify/code/%s/jform";
    /**
     * Built from the same literal as bindPhoneUrl, so it yields an equal string with the same
     * single %s slot.
     */
    public String bindPhoneAltUrl = ApiConfig.baseUrl + "/api/loop/account/bind/phone/%s/jform";
    public String forgetPasswordUrl = ApiConfig.baseUrl + "/api/loop/account/forget/password/jform";
    /**
     * One %s slot, while forgetPasswordUrl just above takes none, so only this one needs a
     * String.format step.
     */
    public String editPasswordUrl = ApiConfig.baseUrl + "/api/loop/account/edit/password/%s/jform";

    /**
     * One %s slot. Unlike the surrounding account paths, the literal ends in /json rather than
     * /jform, so the suffix cannot be assumed uniform across the class.
     */
    public String refreshNeteaseTokenUrl = ApiConfig.baseUrl + "/api/loop/account/refresh/netease/token/%s/json";
    /**
     * Unlike accountInfo2Url and accountInfo3Url, whose slot is %s, this slot is %d:
     * String.format(accountInfoUrl, 1001L) gives .../account/info/1001/jform, but the String
     * "1001" throws IllegalFormatConversionException.
     */
    public String accountInfoUrl = ApiConfig.baseUrl + "/api/loop/account/info/%d/jform";
    public String accountInfo2Url = ApiConfig.baseUrl + "/api/loop/account/info2/%s/jform";

    /**
     * edit2Url, edit5Url, edit3Url and the two check templates each take one %s; they differ only
     * in path, not in the shape of their arguments.
     */
    public String edit2Url = ApiConfig.baseUrl + "/api/loop/account/edit2/%s/jform";
    public String edit5Url = ApiConfig.baseUrl + "/api/loop/account/edit5/%s/jform";
    public String editInfoCheckV2Url = ApiConfig.baseUrl + "/api/loop/account/edit/info/check/v2/%s/jform";
    public String edit3Url = ApiConfig.baseUrl + "/api/loop/account/edit3/%s/jform";
    public String editAudioInfoCheckUrl = ApiConfig.baseUrl + "/api/loop/account/edit/audio/info/check/%s/jform";

    // ================================
    // GREETINGS
    // ================================
    public String saveGreetUrl = ApiConfig.baseUrl + "/api/loop/greet/save/greet/jform";
    public String companionAssistantListUrl = ApiConfig.baseUrl + "/api/loop/greet/get/companion/assistant/list/jform";
    public String unreadCompanionAssistantCountUrl = ApiConfig.baseUrl + "/api/loop/greet/unread/companion/assistant/count/jform";
    public String markAllCompanionAssistantUrl = ApiConfig.baseUrl + "/api/loop/greet/markA/all/companion/assistant/jform";
    public String greetInfoUrl = ApiConfig.baseUrl + "/api/loop/greet/get/greet/info/jform";
    public String delGreetingsUrl = ApiConfig.baseUrl + "/api/loop/greet/del/greetings/jform";

    // ================================
    // WALLET
    // ================================

    public String getcoinUrl = ApiConfig.baseUrl + "/api/loop/gift/getcoin/jform";
    /**
     * One %s slot; surplusUrl further down is the same shape without the /day segment.
     */
    public String daySurplusUrl = ApiConfig.baseUrl + "/api/loop/profit/get/day/surplus/%s/jform";
    public String systemMessageListUrl = ApiConfig.baseUrl + "/api/loop/message/get/system/message/list/jform";
    public String alvorixSystemMessageListUrl = ApiConfig.baseUrl + "/api/loop/message/get/alvorix/system/message/list/jform";
    public String alvorixSystemMessageListV2Url = ApiConfig.baseUrl + "/api/loop/message/get/alvorix/system/message/list/v2/jform";
    public String privateLetterMsgUrl = ApiConfig.baseUrl + "/api/loop/message/get/private/letter/msg/jform";
    /**
     * Three %s slots mapped in argument order: String.format(orderRevenueUrl, "u", 0, 20) gives
     * .../order/revenue/u/0/20/jform. Because every slot is %s, integers and strings both work
     * here, unlike the %d templates.
     */
    public String orderRevenueUrl = ApiConfig.baseUrl + "/api/loop/profit/order/revenue/%s/%s/%s/jform";
    public String rewardGainsUrl = ApiConfig.baseUrl + "/api/loop/profit/reward/gains/%s/%s/%s/jform";
    /**
     * Lives under /profit and takes three arguments, whereas sendGiftPlainUrl in the room group
     * lives under /gift and takes none, so the two are not interchangeable.
     */
    public String sendGiftUrl = ApiConfig.baseUrl + "/api/loop/profit/send/gift/%s/%s/%s/jform";
    /**
     * Same three-slot shape as sendGiftUrl, with /v2 inserted before the slots.
     */
    public String sendGiftV2Url = ApiConfig.baseUrl + "/api/loop/profit/send/gift/v2/%s/%s/%s/jform";
    /**
     * myBalanceDetailUrl and myDiamondDetailUrl share the three-%s shape of the revenue templates
     * above; a call with only two arguments throws MissingFormatArgumentException at the third
     * slot.
     */
    public String myBalanceDetailUrl = ApiConfig.baseUrl + "/api/loop/profit/my/balance/detail/%s/%s/%s/jform";
    public String myDiamondDetailUrl = ApiConfig.baseUrl + "/api/loop/profit/my/diamond/detail/%s/%s/%s/jform";

    /**
     * saveBankCardV2Url is the same path with /v2 before /jform, the versioning pattern used
     * throughout the class; neither takes arguments.
     */
    public String saveBankCardUrl = ApiConfig.baseUrl + "/api/loop/account/save/user/bank/card/jform";
    public String saveBankCardV2Url = ApiConfig.baseUrl + "/api/loop/account/save/user/bank/card/v2/jform";
    public String bankListUrl = ApiConfig.baseUrl + "/api/loop/account/get/bank/list/jform";
    /**
     * One %s slot; bindZhifubaoUrl and getZhifubaoUrl below share this one-argument shape, while
     * unbindBankCardUrl near the end of the class takes none.
     */
    public String bankCardUrl = ApiConfig.baseUrl + "/api/loop/account/get/bank/card/%s/jform";
    public String bindZhifubaoUrl = ApiConfig.baseUrl + "/api/loop/profit/bind/zhifubao/%s/jform";
    public String getZhifubaoUrl = ApiConfig.baseUrl + "/api/loop/profit/get/zhifubao/%s/jform";

    public String surplusUrl = ApiConfig.baseUrl + "/api/loop/profit/get/surplus/%s/jform";
    /**
     * withdrawmoney is a single lower-case segment here, in dayWithdrawMoneyUrl and in
     * withdrawMoneyButtonSwitchUrl; each of the three takes one %s.
     */
    public String withdrawMoneyUrl = ApiConfig.baseUrl + "/api/loop/profit/withdrawmoney/%s/jform";
    public String dayWithdrawMoneyUrl = ApiConfig.baseUrl + "/api/loop/profit/day/withdrawmoney/%s/jform";
    /**
     * The conversion and charm endpoints from here to accountWithdrawUrl are fixed paths under
     * /profit with no slots.
     */
    public String commodityConversionUrl = ApiConfig.baseUrl + "/api/loop/profit/get/commodity/conversion/jform";
    public String dayConversionCommodityUrl = ApiConfig.baseUrl + "/api/loop/profit/day/conversion/commodity/jform";
    public String conversionKbUrl = ApiConfig.baseUrl + "/api/loop/profit/conversion/kb/jform";
    public String dayConversionKbUrl = ApiConfig.baseUrl + "/api/loop/profit/day/conversion/kb/jform";
    public String rmbCharmUrl = ApiConfig.baseUrl + "/api/loop/profit/rmb/charm/jform";
    public String accountWithdrawUrl = ApiConfig.baseUrl + "/api/loop/profit/get/account/withdraw/jform";

    // ================================
    // LOGIN
    // ================================
    public String externalTestUrl = ApiConfig.baseUrl + "/api/loop/login/external/test/jform";
    public String freeSecretUrl = ApiConfig.baseUrl + "/api/loop/login/free/secret/jform";
    public String freeSecretV2Url = ApiConfig.baseUrl + "/api/loop/login/free/secret/v2/jform";

    /**
     * Though listed under the login heading, the paths from here on sit under /account, /complaint
     * and /photo, so headings do not follow server prefixes.
     */
    public String getUserIdAuthUrl = ApiConfig.baseUrl + "/api/loop/account/get/userid/auth/jform";
    /**
     * One %s slot; device reporting and the identity endpoints after it take none.
     */
    public String heartBeatUrl = ApiConfig.baseUrl + "/api/loop/account/heart/beat/%s/jform";
    public String deviceReportUrl = ApiConfig.baseUrl + "/api/loop/account/device/report/jform";
    public String requestIdCheckUrl = ApiConfig.baseUrl + "/api/loop/account/requestidcheck/jform";
    public String identityAuthenticationUrl = ApiConfig.baseUrl + "/api/loop/account/identity/authentication/jform";
    public String saveIdentityAuthenticationUrl = ApiConfig.baseUrl + "/api/loop/account/save/identity/authentication/jform";
    public String complaintOpinionUrl = ApiConfig.baseUrl + "/api/loop/complaint/opinion/%s/jform";
    /**
     * The three photo album templates each take one %s, while photoListUrl below takes three
     * arguments.
     */
    public String insertPhotoAlbumUrl = ApiConfig.baseUrl + "/api/loop/photo/insert/photo/album/%s/jform";
    public String savePhotoAlbumCheckUrl = ApiConfig.baseUrl + "/api/loop/photo/save/photo/album/check/%s/jform";
    public String deletePhotoUrl = ApiConfig.baseUrl + "/api/loop/photo/delete/photo/%s/jform";
    /**
     * Mixed slots, the first %s and the next two %d: String.format(photoListUrl, "u9", 0, 30)
     * gives .../photo/list/u9/0/30/jform, whereas the order (0, "u9", 30) fails at the second slot
     * with IllegalFormatConversionException.
     */
    public String photoListUrl = ApiConfig.baseUrl + "/api/loop/photo/get/photo/list/%s/%d/%d/jform";

    // ================================
    // ROOM
    // ================================
    public String applyCreateRoomUrl = ApiConfig.baseUrl + "/api/loop/room/agent/applyCreateRoom/%s/jform";
    public String officialRoomListUrl = ApiConfig.baseUrl + "/api/loop/chat/get/official/room/list/jform";
    public String recommendRoomV3Url = ApiConfig.baseUrl + "/api/loop/recommend/get/recommend/room/v3/jform";
    public String recommendCountryRoomUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/recommend/country/room/jform";
    public String personalRecommendRoomV2Url = ApiConfig.baseUrl + "/api/loop/recommend/get/personal/recommend/room/v2/jform";
    /**
     * Three integer slots: String.format(collectRoomListUrl, 1, 0, 20) gives
     * .../collect/room/list/1/0/20/jform; supplying only two arguments throws
     * MissingFormatArgumentException when the third slot is reached.
     */
    public String collectRoomListUrl = ApiConfig.baseUrl + "/api/loop/chat/get/collect/room/list/%d/%d/%d/jform";
    public String personalRecommendRoom3Url = ApiConfig.baseUrl + "/api/loop/recommend/get/personal/recommend/room3/jform";
    public String myManageRoomListUrl = ApiConfig.baseUrl + "/api/loop/chat/my/manage/room/list/jform";
    public String userCurrentRoomUrl = ApiConfig.baseUrl + "/api/loop/chat/user/current/room/jform";
    public String userCurrentRoomV1Url = ApiConfig.baseUrl + "/api/loop/chat/user/current/room/v1/jform";
    public String createRoomUrl = ApiConfig.baseUrl + "/api/loop/chat/create/room/jform";

    public String roomGameStateV3Url = ApiConfig.baseUrl + "/api/loop/chat/get/room/gamestate/v3/jform";
    /**
     * The room and game fetch paths in this block have no slots; roomGameStateV3Url spells the
     * segment as gamestate with no separator.
     */
    public String roomGameListUrl = ApiConfig.baseUrl + "/api/loop/chat/get/room/game/list/jform";
    public String roomUrl = ApiConfig.baseUrl + "/api/loop/chat/get/room/jform";
    public String chatUnionInfoUrl = ApiConfig.baseUrl + "/api/loop/chat/get/chat/union/info/jform";
    public String chatUnionRoomInfoUrl = ApiConfig.baseUrl + "/api/loop/chat/get/chat/union/room/info/jform";
    public String sendInviteMessageUrl = ApiConfig.baseUrl + "/api/loop/chat/send/invite/message/jform";
    public String randomRoomOrUserUrl = ApiConfig.baseUrl + "/api/loop/chat/random/room/or/user/jform";
    public String newbieBenefitsSwitchUrl = ApiConfig.baseUrl + "/api/loop/chat/newbie/benefits/switch/jform";
    public String newbieBenefitsReceiveUrl = ApiConfig.baseUrl + "/api/loop/chat/newbie/benefits/receive/jform";
    public String userShowGuidePopupUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/user/show/guide/popup/jform";
    public String userExpenseTotalListUrl = ApiConfig.baseUrl + "/api/loop/chat/get/user/expense/total/list/jform";
    public String newbieBenefitsRewardListUrl = ApiConfig.baseUrl + "/api/loop/chat/newbie/benefits/reward/list/jform";

    public String getRoomNewUrl = ApiConfig.baseUrl + "/api/loop/chat/get/room/new/jform";
    public String belongMeRoomUrl = ApiConfig.baseUrl + "/api/loop/chat/belong/me/room/jform";
    /**
     * updateRoom4Url, updateRoom7Url and updateRoom8Url are distinct endpoints told apart only by
     * the digit on the last segment; none takes arguments.
     */
    public String updateRoom4Url = ApiConfig.baseUrl + "/api/loop/chat/update/room4/jform";

    public String updateRoomBgUrl = ApiConfig.baseUrl + "/api/loop/chat/update/room/bg/jform";
    public String updateRoom8Url = ApiConfig.baseUrl + "/api/loop/chat/update/room8/jform";
    public String updateUserRoomBgUrl = ApiConfig.baseUrl + "/api/loop/chat/update/user/room/bg/jform";
    public String updateRoom7Url = ApiConfig.baseUrl + "/api/loop/chat/update/room7/jform";
    public String welcomeMsgConfigUrl = ApiConfig.baseUrl + "/api/loop/chat/get/welcome/msg/config/jform";
    /**
     * A %s then two %d, ending in /json: String.format(roomOnlineUserUrl, "r1", 1, 50) gives
     * .../online/user/r1/1/50/json.
     */
    public String roomOnlineUserUrl = ApiConfig.baseUrl + "/api/loop/chat/get/room/online/user/%s/%d/%d/json";
    public String bossUserUrl = ApiConfig.baseUrl + "/api/loop/chat/get/boss/user/jform";
    public String searchBossUserUrl = ApiConfig.baseUrl + "/api/loop/chat/search/boss/user/jform";

    public String bsmUsersUrl = ApiConfig.baseUrl + "/api/loop/chat/bsm/users/jform";
    /**
     * Unlike searchUsersUrl in the account group, these chat search paths take no slots; the v2
     * and noblack variants share the /chat/search/users prefix.
     */
    public String searchUsersChatUrl = ApiConfig.baseUrl + "/api/loop/chat/search/users/jform";
    public String searchUsersV2Url = ApiConfig.baseUrl + "/api/loop/chat/search/users/v2/jform";
    public String searchUsersNoblackUrl = ApiConfig.baseUrl + "/api/loop/chat/search/users/noblack/jform";

    public String updateRoomImageUrl = ApiConfig.baseUrl + "/api/loop/chat/update/room/image/jform";
    public String callSurplusPushUrl = ApiConfig.baseUrl + "/api/loop/chat/call/surplus/push/jform";
    public String chatBroadcastUrl = ApiConfig.baseUrl + "/api/loop/chat/chat/broadcast/jform";
    public String setRoomAdminUrl = ApiConfig.baseUrl + "/api/loop/chat/set/room/admin/jform";
    public String cancelRoomAdminUrl = ApiConfig.baseUrl + "/api/loop/chat/cancel/room/admin/jform";
    public String setRoomHelperUrl = ApiConfig.baseUrl + "/api/loop/chat/set/room/helper/jform";
    /**
     * Path under /room/agent with one %s; a distinct endpoint from roomAgentLogoutUrl, whose
     * segment before the slot is logout rather than logoutMember.
     */
    public String logoutMemberUrl = ApiConfig.baseUrl + "/api/loop/room/agent/logoutMember/%s/jform";
    public String roomAddBlackUrl = ApiConfig.baseUrl + "/api/loop/chat/roomaddblack/jform";
    public String roomDelBlackUrl = ApiConfig.baseUrl + "/api/loop/chat/roomdelblack/jform";
    public String offRoomControlUrl = ApiConfig.baseUrl + "/api/loop/chat/off/room/control/jform";
    public String onRoomControlUrl = ApiConfig.baseUrl + "/api/loop/chat/on/room/control/jform";

    /**
     * The local-music endpoints share /api/loop/music; the user-music block near the end of the
     * class uses the same prefix with /user/music instead of /local/music.
     */
    public String addLocalMusicUrl = ApiConfig.baseUrl + "/api/loop/music/add/local/music/jform";
    public String localMusicListUrl = ApiConfig.baseUrl + "/api/loop/music/get/local/music/list/jform";
    public String topLocalMusicUrl = ApiConfig.baseUrl + "/api/loop/music/top/local/music/jform";
    public String clearLocalMusicUrl = ApiConfig.baseUrl + "/api/loop/music/clear/local/music/jform";
    public String recommendMusicListUrl = ApiConfig.baseUrl + "/api/loop/music/recommend/music/list/jform";
    public String kickMemberUrl = ApiConfig.baseUrl + "/api/loop/chat/kickmember/jform";
    /**
     * The four request endpoints are numbered by a digit glued to the last segment (request,
     * request2, request3, request4), not by a separate /vN segment; none takes arguments.
     */
    public String onMicrophoneRequestUrl = ApiConfig.baseUrl + "/api/loop/chat/on/microphone/request/jform";
    public String onMicrophoneRequest2Url = ApiConfig.baseUrl + "/api/loop/chat/on/microphone/request2/jform";
    public String onMicrophoneRequest3Url = ApiConfig.baseUrl + "/api/loop/chat/on/microphone/request3/jform";
    public String onMicrophoneRequest4Url = ApiConfig.baseUrl + "/api/loop/chat/on/microphone/request4/jform";

    public String onMicrophoneUrl = ApiConfig.baseUrl + "/api/loop/chat/on/microphone/jform";
    public String onFreeMicrophoneUrl = ApiConfig.baseUrl + "/api/loop/chat/on/freemicrophone/jform";
    public String onHandPatternVipMicrophoneUrl = ApiConfig.baseUrl + "/api/loop/chat/on/handPattern/vip/microphone/jform";
    public String offMicrophoneUrl = ApiConfig.baseUrl + "/api/loop/chat/off/microphone/jform";
    public String offDoodleMicrophoneUrl = ApiConfig.baseUrl + "/api/loop/chat/off/doodle/microphone/jform";
    public String onDoodleMicrophoneUrl = ApiConfig.baseUrl + "/api/loop/chat/on/doodle/microphone/jform";
    public String getHandPatternVipUserUrl = ApiConfig.baseUrl + "/api/loop/chat/get/handPattern/vip/user/jform";
    /**
     * Each microphone list template in this block takes one %s and ends in /json;
     * String.format(microphoneList2Url, "r1") gives .../get/microphonelist2/r1/json.
     */
    public String microphoneList2Url = ApiConfig.baseUrl + "/api/loop/chat/get/microphonelist2/%s/json";
    public String microphoneList3Url = ApiConfig.baseUrl + "/api/loop/chat/get/microphonelist3/%s/json";
    public String microphoneList4Url = ApiConfig.baseUrl + "/api/loop/chat/get/microphonelist4/%s/json";
    public String fifteenSeatMicrophoneListUrl = ApiConfig.baseUrl + "/api/loop/chat/get/fifteen/seat/microphonelist/%s/json";
    public String twelveSeatMicrophoneListUrl = ApiConfig.baseUrl + "/api/loop/chat/get/twelve/seat/microphonelist/%s/json";
    public String microphoneRequestListUrl = ApiConfig.baseUrl + "/api/loop/chat/get/microphone/request/list/%s/json";
    public String restoreMicrophoneUrl = ApiConfig.baseUrl + "/api/loop/chat/restore/microphone/jform";
    public String makeCustomMicrophoneUrl = ApiConfig.baseUrl + "/api/loop/chat/make/custom/Microphone/jform";
    public String microphoneRequestList2Url = ApiConfig.baseUrl + "/api/loop/chat/get/microphone/request/list2/%s/json";
    public String microphoneRequestList3Url = ApiConfig.baseUrl + "/api/loop/chat/get/microphone/request/list3/%s/json";
    /**
     * deleteMicrophoneRequest2Url again numbers by a trailing digit; both delete paths are fixed,
     * unlike deleteAllMicrophoneRequestUrl near the end, which is also fixed but a different path.
     */
    public String deleteMicrophoneRequestUrl = ApiConfig.baseUrl + "/api/loop/chat/delete/microphone/request/jform";
    public String deleteMicrophoneRequest2Url = ApiConfig.baseUrl + "/api/loop/chat/delete/microphone/request2/jform";
    public String lockMicrophoneIdUrl = ApiConfig.baseUrl + "/api/loop/chat/lock/microphone/id/jform";

    public String expenseTotalListUrl = ApiConfig.baseUrl + "/api/loop/chat/get/expense/total/list/jform";
    public String roomTotalTopListV2Url = ApiConfig.baseUrl + "/api/loop/chat/get/room/total/top/list/v2/jform";
    public String roomTagExpenseListUrl = ApiConfig.baseUrl + "/api/loop/chat/get/room/tag/expense/list/jform";
    /**
     * One %s and /json; expenseSumWeekUrl is the same path with /week inserted before the slot.
     */
    public String expenseSumUrl = ApiConfig.baseUrl + "/api/loop/chat/get/expense/sum/%s/json";
    public String expenseSumWeekUrl = ApiConfig.baseUrl + "/api/loop/chat/get/expense/sum/week/%s/json";
    public String totalTopListUrl = ApiConfig.baseUrl + "/api/loop/chat/get/total/top/list/jform";
    public String totalTopMonthlyUrl = ApiConfig.baseUrl + "/api/loop/chat/get/total/top/monthly/jform";
    public String totalTopMonthlyV2Url = ApiConfig.baseUrl + "/api/loop/chat/get/total/top/monthly/v2/jform";
    public String personalExpenseTotalListUrl = ApiConfig.baseUrl + "/api/loop/personal/expense/get/personal/expense/total/list/jform";

    /**
     * The gift list endpoints from here on carry no slots; versions appear both as a /new segment
     * and as /v2 and /v3 segments.
     */
    public String chatroomGiftListUrl = ApiConfig.baseUrl + "/api/loop/gift/get/chatroom/gift/list/jform";
    public String chatroomGiftListNewUrl = ApiConfig.baseUrl + "/api/loop/gift/get/chatroom/gift/list/new/jform";
    public String giftBagListUrl = ApiConfig.baseUrl + "/api/loop/gift/get/gift/bag/list/jform";
    public String giftBagListV2Url = ApiConfig.baseUrl + "/api/loop/gift/get/gift/bag/list/v2/jform";
    public String giftBagListV3Url = ApiConfig.baseUrl + "/api/loop/gift/get/gift/bag/list/v3/jform";
    /**
     * Listed among gift endpoints but under /hit/gold/egg, the same prefix as the HIT-GOLD-EGG
     * group, as is hitsExchangeUrl below.
     */
    public String hammerExchangeUrl = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/gift/bag/exchange/hammer/jform";
    public String hitsExchangeUrl = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/gift/exchange/hits/jform";
    public String mainAndChildRoomsUrl = ApiConfig.baseUrl + "/api/loop/chat/get/main/and/child/rooms/jform";
    public String oneKeyGiftsUrl = ApiConfig.baseUrl + "/api/loop/gift/bag/one/key/gifts/jform";
    public String multipleSendGiftsUrl = ApiConfig.baseUrl + "/api/loop/gift/multiple/send/bag/gifts/jform";
    public String chatroomGiftListTypeUrl = ApiConfig.baseUrl + "/api/loop/gift/get/chatroom/gift/list/type/jform";
    public String saveInteractionGiftUrl = ApiConfig.baseUrl + "/api/loop/gift/save/interaction/gift/jform";
    public String chatroomValuableGiftListUrl = ApiConfig.baseUrl + "/api/loop/gift/get/chatroom/valuable/gift/list/jform";
    public String restrictGiftListUrl = ApiConfig.baseUrl + "/api/loop/gift/get/restrict/gift/list/jform";

    public String openBlindBoxV2Url = ApiConfig.baseUrl + "/api/loop/lucky/gift/lottery/open/blind/box/v2/jform";
    public String openBlindMyBoxUrl = ApiConfig.baseUrl + "/api/loop/lucky/gift/lottery/open/blind/my/box/jform";
    public String boxLuckConfigListUrl = ApiConfig.baseUrl + "/api/loop/lucky/gift/lottery/get/box/luck/config/list/jform";
    public String openBlindBoxBatchUrl = ApiConfig.baseUrl + "/api/loop/lucky/gift/lottery/open/blind/box/batch/jform";
    public String clickLuckyGiftInfoBagUrl = ApiConfig.baseUrl + "/api/loop/lucky/gift/lottery/get/cilck/lucky/gift/info/bag/jform";

    public String giftTypesUrl = ApiConfig.baseUrl + "/api/loop/gift/get/gift/types/jform";
    /**
     * Here the version is glued to the segment as typesV4 rather than a separate /v4 segment; both
     * spellings occur in the class, so the position of the version marker varies from field to
     * field.
     */
    public String giftTypesV4Url = ApiConfig.baseUrl + "/api/loop/gift/get/gift/typesV4/jform";
    public String weekStarListUrl = ApiConfig.baseUrl + "/api/loop/gift/get/week/star/list/jform";
    public String allRoomTagV2Url = ApiConfig.baseUrl + "/api/loop/recommend/all/room/tag/v2/jform";
    public String allRoomTagV5Url = ApiConfig.baseUrl + "/api/loop/recommend/all/room/tag/v5/jform";

    /**
     * Fixed path under /gift; the three-slot sendGiftUrl in the wallet group is a different
     * endpoint under /profit.
     */
    public String sendGiftPlainUrl = ApiConfig.baseUrl + "/api/loop/gift/send/gift/jform";
    public String sendGiftNewUrl = ApiConfig.baseUrl + "/api/loop/gift/send/gift/new/jform";
    public String sendGiftNewV2Url = ApiConfig.baseUrl + "/api/loop/gift/send/gift/new/v2/jform";
    public String specialSendGiftUrl = ApiConfig.baseUrl + "/api/loop/gift/special/send/gift/jform";
    public String interactionSendGiftUrl = ApiConfig.baseUrl + "/api/loop/gift/interaction/send/gift/jform";


    public String sendBagGiftUrl = ApiConfig.baseUrl + "/api/loop/gift/send/bag/gift/jform";
    public String sendBagGiftV2Url = ApiConfig.baseUrl + "/api/loop/gift/send/bag/gift/v2/jform";
    public String sendIntegralGiftUrl = ApiConfig.baseUrl + "/api/loop/gift/send/integral/gift/jform";

    public String comeAndOutRoomUrl = ApiConfig.baseUrl + "/api/loop/chat/come/and/out/room/jform";
    public String abnormalMicrophoneUrl = ApiConfig.baseUrl + "/api/loop/chat/abnormal/microphone/jform";
    public String updateRoomAfficheUrl = ApiConfig.baseUrl + "/api/loop/chat/update/room/affiche/jform";
    /**
     * roomAdminUserUrl, roomHelperUserUrl and roomBlackUserUrl share one shape, a role segment
     * followed by /user/%s/json, and each takes one argument.
     */
    public String roomAdminUserUrl = ApiConfig.baseUrl + "/api/loop/chat/room/admin/user/%s/json";
    public String roomHelperUserUrl = ApiConfig.baseUrl + "/api/loop/chat/room/helper/user/%s/json";
    public String roomBlackUserUrl = ApiConfig.baseUrl + "/api/loop/chat/room/black/user/%s/json";
    public String addCollectRoomUrl = ApiConfig.baseUrl + "/api/loop/chat/add/collect/room/jform";
    public String cancelCollectRoomUrl = ApiConfig.baseUrl + "/api/loop/chat/cancel/collect/room/jform";
    /**
     * A %s then two %d, the same argument shape as photoListUrl; roomCollectUser2Url differs only
     * by the 2 on its segment.
     */
    public String roomCollectUserUrl = ApiConfig.baseUrl + "/api/loop/chat/room/collect/user/%s/%d/%d/jform";
    public String roomCollectUser2Url = ApiConfig.baseUrl + "/api/loop/chat/room/collect/user2/%s/%d/%d/jform";
    public String openChildRoomNumUrl = ApiConfig.baseUrl + "/api/loop/chat/open/child/room/num/jform";
    public String childRoomUrl = ApiConfig.baseUrl + "/api/loop/chat/child/room/jform";
    public String openChildRoom2Url = ApiConfig.baseUrl + "/api/loop/chat/open/child/room2/jform";
    public String openChildRoom3Url = ApiConfig.baseUrl + "/api/loop/chat/open/child/room3/jform";

    public String myAcceptGiftUrl = ApiConfig.baseUrl + "/api/loop/gift/get/my/accept/gift/jform";
    public String myGiftWallV2Url = ApiConfig.baseUrl + "/api/loop/gift/get/my/gift/wall/v2/jform";
    public String myCommonGiftUrl = ApiConfig.baseUrl + "/api/loop/gift/get/my/common/gift/jform";
    public String dynamicExpressionListUrl = ApiConfig.baseUrl + "/api/loop/gift/get/dynamic/expression/list/jform";
    /**
     * Expression list numbering goes from none to 3 to 5 in this group; each is its own fixed
     * path.
     */
    public String dynamicExpressionList3Url = ApiConfig.baseUrl + "/api/loop/gift/get/dynamic/expression/list3/jform";
    public String dynamicExpressionList5Url = ApiConfig.baseUrl + "/api/loop/gift/get/dynamic/expression/list5/jform";

    /**
     * Equal to activitySwitchShowAltUrl in the SWITCH group; separate fields, so reassigning one
     * leaves the other unchanged.
     */
    public String activitySwitchShowUrl = ApiConfig.baseUrl + "/api/loop/res/switch/activity/switch/show/jform";
    public String messageDialogSwitchUrl = ApiConfig.baseUrl + "/api/loop/res/switch/get/message/dialog/switch/jform";
    public String handChatPhaseUrl = ApiConfig.baseUrl + "/api/loop/chat/hand/chat/phase/jform";
    public String saveHeartbeatChooseUrl = ApiConfig.baseUrl + "/api/loop/chat/save/heartbeat/choose/jform";

    public String pkChatPhaseUrl = ApiConfig.baseUrl + "/api/loop/chat/pk/chat/phase/jform";
    public String goodVoicePhaseUrl = ApiConfig.baseUrl + "/api/loop/chat/good/voice/phase/jform";
    public String saveGoodVoiceChooseUrl = ApiConfig.baseUrl + "/api/loop/chat/save/good/voice/choose/jform";
    public String chat1v1HeaddressUrl = ApiConfig.baseUrl + "/api/loop/chat/get/1v1/headdress/jform";
    public String roomBgListUrl = ApiConfig.baseUrl + "/api/loop/chat/room/bg/list/jform";
    public String roomBgOptionsUrl = ApiConfig.baseUrl + "/api/loop/chat/room/bg/options/jform";
    public String roomBgOptions2Url = ApiConfig.baseUrl + "/api/loop/chat/room/bg/options2/jform";
    public String quickGreetingsUrl = ApiConfig.baseUrl + "/api/loop/chat/get/quick/greetings/jform";

    // ================================
    // AUDIO
    // ================================
    public String popularOriginalMusicUrl = "http://i.music-album.example/api/yyalbum/model/v1/popularrecommendoriginalmusic";
    /**
     * Two %s then two %d. formatAlbumUrl fills it with int values in the last two positions, so
     * that path cannot hit a conversion mismatch; callers formatting it directly must pass
     * integers third and fourth.
     */
    public String albumModelUrl = "http://i.music-album.example/api/yyalbum/model/v1/%s/%s/%d/%d";
    /**
     * One %s on the fixed host, with no /jform or /json suffix.
     */
    public String originalMusicSingRecordListUrl = "http://i.music-album.example/api/yyalbum/model/v1/getoriginalmusicsingrecordlist/%s";

    // ================================
    // SKILL
    // ================================
    public String skillAllSkillTypesV3Url = ApiConfig.baseUrl + "/api/loop/skill/all/skill/types/v3/jform";
    public String sendOrderSkillTypesUrl = ApiConfig.baseUrl + "/api/loop/skill/send/order/skill/types/jform";
    public String isRadarChooseFlagUrl = ApiConfig.baseUrl + "/api/loop/recommend/is/radar/choose/flag/jform";
    public String radarNavBarListUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/radar/nav/bar/list/jform";
    public String randomGreetInfoUrl = ApiConfig.baseUrl + "/api/loop/greet/get/random/greet/info/jform";
    public String randomGreetInfoV2Url = ApiConfig.baseUrl + "/api/loop/greet/get/random/greet/info/v2/jform";
    public String randomGreetInfoStatusUrl = ApiConfig.baseUrl + "/api/loop/greet/get/random/greet/info/status/jform";

    public String showRecommendSkillV2Url = ApiConfig.baseUrl + "/api/loop/show/get/recommend/skill/v2/jform";
    public String talentWelfareRecommendUrl = ApiConfig.baseUrl + "/api/loop/skill/list/talent/welfare/recommend/jform";
    public String skillOrderTagUrl = ApiConfig.baseUrl + "/api/loop/skill/get/skill/order/tag/jform";
    public String showBecomeSingerUrl = ApiConfig.baseUrl + "/api/loop/skill/get/show/become/singer/jform";
    public String recommendSkillTypesUrl = ApiConfig.baseUrl + "/api/loop/skill/recommend/skill/types/jform";
    public String allSkillTypeTagsUrl = ApiConfig.baseUrl + "/api/loop/skill/all/skill/type/tags/jform";
    /**
     * Two %s slots, as for recommendSkillsUrl and talentRecommendUrl:
     * String.format(searchSkillsUrl, "a", 1) gives .../search/skills/a/1/jform.
     */
    public String searchSkillsUrl = ApiConfig.baseUrl + "/api/loop/skill/search/skills/%s/%s/jform";
    public String recommendSkillsUrl = ApiConfig.baseUrl + "/api/loop/skill/recommend/skills/%s/%s/jform";
    public String talentRecommendUrl = ApiConfig.baseUrl + "/api/loop/skill/talent/recommend/%s/%s/jform";
    public String recommend16Url = ApiConfig.baseUrl + "/api/loop/skill/get/recommend/16/jform";
    public String talentRecommendTotalUrl = ApiConfig.baseUrl + "/api/loop/skill/talent/recommend/total/jform";
    public String talentRecommendTotalBySexUrl = ApiConfig.baseUrl + "/api/loop/skill/talent/recommend/total/by/sex/jform";

    public String talentRecommendTotalBySexV3Url = ApiConfig.baseUrl + "/api/loop/skill/talent/recommend/total/by/sex/v3/jform";
    public String recommendSkillBySkillTypeIdUrl = ApiConfig.baseUrl + "/api/loop/skill/recommend/skill/by/skillTypeId/jform";
    public String recommendSkillBySkillTypeIdV2Url = ApiConfig.baseUrl + "/api/loop/skill/recommend/skill/by/skillTypeId/v2/jform";
    public String recommendSkillBySkillTypeIdV3Url = ApiConfig.baseUrl + "/api/loop/skill/recommend/skill/by/skillTypeId/v3/jform";
    public String customRecommendSkillUserUrl = ApiConfig.baseUrl + "/api/loop//skill/custom/recommend/skill/user/jform";
    public String userSkillsUrl = ApiConfig.baseUrl + "/api/loop/skill/user/skills/jform";
    public String searchMicrophoneUserBySkillTypeIdUrl = ApiConfig.baseUrl + "/api/loop/chat/search/microphone/user/by/skillTypId/jform";
    public String userSkills2V3Url = ApiConfig.baseUrl + "/api/loop/skill/user/skills2/v3/jform";
    public String modifySkillStateUrl = ApiConfig.baseUrl + "/api/loop/skill/modify/skill/state/jform";
    public String updateSkillPriceUrl = ApiConfig.baseUrl + "/api/loop/skill/update/skill/price/jform";
    public String getUserSkillInfoUrl = ApiConfig.baseUrl + "/api/loop/skill/get/user/skill/info/jform";

    /**
     * submitUserSkillInfoUrl and the two applied-skills templates each take one %s; the slot comes
     * after the version segment in the last two.
     */
    public String submitUserSkillInfoUrl = ApiConfig.baseUrl + "/api/loop/skill/submit/user/skill/info/%s/jform";
    public String userAppliedSkillsV3Url = ApiConfig.baseUrl + "/api/loop/skill/user/applied/skills/v3/%s/jform";
    public String anchorAuthAppliedSkillsV3Url = ApiConfig.baseUrl + "/api/loop/skill/anchor/auth/applied/skills/V3/%s/jform";

    public String checkUserSkillInfoUrl = ApiConfig.baseUrl + "/api/loop/skill/check/user/skill/info/%s/jform";
    public String skillTypeDesInfoUrl = ApiConfig.baseUrl + "/api/loop/skill/skill/type/des/info/jform";
    /**
     * Three %s slots; getSkillSongSheetUrl below has the same three-argument shape.
     */
    public String skillCommentsUrl = ApiConfig.baseUrl + "/api/loop/skill/get/skill/comments/%s/%s/%s/jform";
    /**
     * Takes one %s, whereas submitSkillCommentV2Url takes none, so moving a caller to the v2
     * string also means dropping its format step.
     */
    public String submitSkillCommentUrl = ApiConfig.baseUrl + "/api/loop/skill/submit/skill/comment/%s/jform";
    public String submitSkillCommentV2Url = ApiConfig.baseUrl + "/api/loop/skill/submit/skill/comment/v2/jform";
    /**
     * The song-sheet submit, delete and position templates take one %s each, while
     * getSkillSongSheetUrl takes three.
     */
    public String submitSkillSongSheetUrl = ApiConfig.baseUrl + "/api/loop/skill/submit/skill/song/sheet/%s/jform";
    public String delSkillSongSheetUrl = ApiConfig.baseUrl + "/api/loop/skill/del/skill/song/sheet/%s/jform";
    public String changeSongSheetPositionUrl = ApiConfig.baseUrl + "/api/loop/skill/chang/song/sheet/position/%s/jform";
    public String getSkillSongSheetUrl = ApiConfig.baseUrl + "/api/loop/skill/get/skill/song/sheet/%s/%s/%s/jform";

    public String nearTalentSkillTotalUrl = ApiConfig.baseUrl + "/api/loop/skill/near/talent/skill/total/jform";
    public String nearTalentSkillTypeIdUrl = ApiConfig.baseUrl + "/api/loop/skill/near/talent/skillTypeId/jform";
    public String nearTalentSkillTypeIdV2Url = ApiConfig.baseUrl + "/api/loop/skill/near/talent/skillTypeId/v2/jform";

    /**
     * Two %s slots under /graphic, although it is grouped with skill endpoints.
     */
    public String workDynamicRecommendUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/work/dynamic/recommend/%s/%s/jform";
    public String onlineUserAndSkillUrl = ApiConfig.baseUrl + "/api/loop/chat/get/online/user/and/skill/jform";
    public String searchOnlineUserAndSkillUrl = ApiConfig.baseUrl + "/api/loop/chat/search/online/user/and/skill/jform";
    public String skillTypeRecordingTextUrl = ApiConfig.baseUrl + "/api/loop/skill/get/skill/type/recording/text/jform";
    public String muteUserUrl = ApiConfig.baseUrl + "/api/loop/chat/mute/user/jform";
    public String qcloudSignsUrl = ApiConfig.baseUrl + "/api/loop/qcloud/get/signs/jform";

    // ================================
    // ORDER REQUESTS
    // ================================
    public String submitOrderUrl = ApiConfig.baseUrl + "/api/loop/order/submit/order/%s/jform";
    public String submitOrderCouponUrl = ApiConfig.baseUrl + "/api/loop/order/submit/order/coupon/%s/jform";
    public String submitOrderVideoUrl = ApiConfig.baseUrl + "/api/loop/order/submit/order/video/%s/jform";

    public String orderDetailUrl = ApiConfig.baseUrl + "/api/loop/order/get/order/detail/%s/jform";
    public String orderDetailV2Url = ApiConfig.baseUrl + "/api/loop/order/get/order/detail/v2/%s/jform";
    public String payOrderUrl = ApiConfig.baseUrl + "/api/loop/order/pay/order/%s/jform";
    public String payOrderCheckUrl = ApiConfig.baseUrl + "/api/loop/order/pay/order/check/%s/jform";

    public String morePayOrderCheckUrl = ApiConfig.baseUrl + "/api/loop/order/more/pay/order/check/%s/jform";

    public String morePayOrderInfoUrl = ApiConfig.baseUrl + "/api/loop/order/get/more/pay/order/info/%s/jform";

    public String acceptOrderUrl = ApiConfig.baseUrl + "/api/loop/order/accept/order/%s/jform";

    public String refuseOrderUrl = ApiConfig.baseUrl + "/api/loop/order/refuse/order/%s/jform";
    public String conductOrderUrl = ApiConfig.baseUrl + "/api/loop/order/conduct/order/%s/jform";
    public String confirmOrderUrl = ApiConfig.baseUrl + "/api/loop/order/confirm/order/%s/jform";


    /**
     * String.format(myOrdersUrl, "s", 0, 10) gives .../my/orders/s/0/10/jform; the v2 and accept
     * variants keep the same three-argument order.
     */
    public String myOrdersUrl = ApiConfig.baseUrl + "/api/loop/order/my/orders/%s/%d/%d/jform";
    public String myOrdersV2Url = ApiConfig.baseUrl + "/api/loop/order/my/orders/v2/%s/%d/%d/jform";
    public String myAcceptOrdersUrl = ApiConfig.baseUrl + "/api/loop/order/my/accept/orders/%s/%d/%d/jform";
    public String myAcceptOrdersV2Url = ApiConfig.baseUrl + "/api/loop/order/my/accept/orders/v2/%s/%d/%d/jform";
    public String updateOrderStateUrl = ApiConfig.baseUrl + "/api/loop/order/update/order/state/jform";
    /**
     * One %s, while the two 1v1 state paths below take none.
     */
    public String myOrderStateUrl = ApiConfig.baseUrl + "/api/loop/order/my/order/state/%s/jform";
    public String oneOnOneOrderStateUrl = ApiConfig.baseUrl + "/api/loop/order/1v1/order/state/jform";
    public String oneOnOneOrderStateV2Url = ApiConfig.baseUrl + "/api/loop/order/1v1/order/state/v2/jform";
    public String myOrder2Url = ApiConfig.baseUrl + "/api/loop/order/my/order2/%s/jform";

    /**
     * The refund templates exist here only in v2 form, each with one %s slot after /v2.
     */
    public String applyRefundV2Url = ApiConfig.baseUrl + "/api/loop/order/apply/refund/v2/%s/jform";

    public String refuseRefundV2Url = ApiConfig.baseUrl + "/api/loop/order/refuse/refund/v2/%s/jform";

    public String confirmRefundV2Url = ApiConfig.baseUrl + "/api/loop/order/confirm/refund/v2/%s/jform";

    // ================================
    // AIDE
    // ================================

    public String submitRapidOrderUrl = ApiConfig.baseUrl + "/api/loop/aide/submit/rapid/order/jform";
    public String submitRapidOrder2Url = ApiConfig.baseUrl + "/api/loop/aide/submit/rapid/order2/jform";
    public String submitOrder2Url = ApiConfig.baseUrl + "/api/loop/aide/submit/order2/jform";

    public String submitOrderCouponAideUrl = ApiConfig.baseUrl + "/api/loop/aide/submit/order/coupon/jform";
    public String getRapidOrdersUrl = ApiConfig.baseUrl + "/api/loop/aide/get/rapid/orders/jform";
    public String getRapidOrders2Url = ApiConfig.baseUrl + "/api/loop/aide/get/rapid/orders2/jform";
    public String robRapidOrderUrl = ApiConfig.baseUrl + "/api/loop/aide/rob/rapid/order/jform";
    public String getRapidOrderUrl = ApiConfig.baseUrl + "/api/loop/aide/get/rapid/order/jform";
    public String getRapidOrderUserListUrl = ApiConfig.baseUrl + "/api/loop/aide/get/rapid/order/userlist/jform";
    public String updateRapidOrderStateUrl = ApiConfig.baseUrl + "/api/loop/aide/update/rapid/order/state/jform";
    public String cancleStateUrl = ApiConfig.baseUrl + "/api/loop/aide/cancle/state/jform";
    public String cancleState2Url = ApiConfig.baseUrl + "/api/loop/aide/cancle/state2/jform";
    public String aideSwitchUrl = ApiConfig.baseUrl + "/api/loop/aide/get/switch/jform";

    /**
     * Path under /send/order/person with one %s; sendOrderCancelCouponUrl below omits the /person
     * segment but also takes one %s.
     */
    public String sendOrderUpdateCouponUrl = ApiConfig.baseUrl + "/api/loop/send/order/person/send/order/update/coupon/%s/jform";

    public String quickOrderInfoUrl = ApiConfig.baseUrl + "/api/loop/order/get/quick/order/info/jform";
    public String sendOrderCancelCouponUrl = ApiConfig.baseUrl + "/api/loop/send/order/cancel/coupon/%s/jform";

    public String userRoomUrl = ApiConfig.baseUrl + "/api/loop/chat/get/user/room/jform";

    // ================================
    // CHATROOM
    // ================================
    public String chatRoomManyPeopleUrl = ApiConfig.baseUrl + "/api/loop/chat/get/chat/room/many/people/jform";
    public String personalChatRoomUrl = ApiConfig.baseUrl + "/api/loop/chat/get/personal/chat/room/jform";

    // ================================
    // ROOM SEARCH / PK
    // ================================
    public String searchRoomUrl = ApiConfig.baseUrl + "/api/loop/chat/search/room/jform";
    public String searchFamilyRoomUrl = ApiConfig.baseUrl + "/api/loop/chat/search/family/room/jform";
    /**
     * Ends in /json with no slot; every other fixed path in this group ends in /jform.
     */
    public String roomVersionUrl = ApiConfig.baseUrl + "/api/loop/chat/get/room/version/json";
    public String informUrl = ApiConfig.baseUrl + "/api/loop/chat/inform/jform";
    public String roomPkInfoUrl = ApiConfig.baseUrl + "/api/loop/chat/get/room/pk/info/jform";
    public String roomPkRankUrl = ApiConfig.baseUrl + "/api/loop/chat/get/room/pk/rank/jform";
    public String roomPkInviteUrl = ApiConfig.baseUrl + "/api/loop/chat/room/pk/invite/jform";
    public String cancelRoomPkUrl = ApiConfig.baseUrl + "/api/loop/chat/cancel/room/pk/jform";
    public String startRoomPkUrl = ApiConfig.baseUrl + "/api/loop/chat/start/room/pk/jform";
    public String roomPkStartMatchUrl = ApiConfig.baseUrl + "/api/loop/chat/room/pk/start/match/jform";
    public String roomPkCancelMatchUrl = ApiConfig.baseUrl + "/api/loop/chat/room/pk/cancel/match/jform";
    public String dealPkRoomFinishUrl = ApiConfig.baseUrl + "/api/loop/chat/deal/pk/room/finish/operation/jform";
    public String updatePkRoomAutoMatchUrl = ApiConfig.baseUrl + "/api/loop/chat/update/pk/room/auto/match/jform";
    public String getTextUrl = ApiConfig.baseUrl + "/api/loop/chat/get/text/jform";
    public String updatePkRoomVoiceUrl = ApiConfig.baseUrl + "/api/loop/chat/update/pk/room/voice/jform";

    // ================================
    // ROOM SETTINGS
    // ================================
    public String microphoneTimeListUrl = ApiConfig.baseUrl + "/api/loop/chat/get/microphone/time/list/jform";
    public String saveMicrophoneExpireTimeUrl = ApiConfig.baseUrl + "/api/loop/chat/save/microphone/expire/time/jform";
    public String updateScreenSwitchUrl = ApiConfig.baseUrl + "/api/loop/chat/update/screen/switch/jform";
    public String updateChatRoomFunctionSwitchUrl = ApiConfig.baseUrl + "/api/loop/chat/update/chat/room/function/switch/jform";
    /**
     * Grouped with room settings but served under /gift rather than /chat.
     */
    public String updateRoomHeartValueUrl = ApiConfig.baseUrl + "/api/loop/gift/update/chat/room/heart/value/jform";

    public String chatRoomFunctionSwitchUrl = ApiConfig.baseUrl + "/api/loop/chat/get/chat/room/function/switch/jform";

    // ================================
    // GAME
    // ================================
    public String dictConfigUrl = ApiConfig.baseUrl + "/api/loop/show/get/dict/config/jform";

    // doodle-game
    public String doodleGameTextDupUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/get/text/jform";
    /**
     * The path is start/and/end/convene, one endpoint for both directions; speakStartConveneUrl
     * uses the same path shape under /speak/game.
     */
    public String doodleStartEndConveneUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/start/and/end/convene/jform";
    public String doodleStartGameUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/start/game/jform";
    public String doodleEndGameUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/end/game/jform";
    public String doodleGameInfoUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/get/doodle/game/info/jform";
    public String doodleStartDictionUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/start/diction/jform";
    public String doodleStartRoundUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/start/round/jform";
    public String doodleEndRoundUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/end/round/jform";
    public String doodleIncrScoreUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/incr/score/jform";
    public String doodleIncrDoodleScoreUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/incr/doodle/score/jform";
    public String doodleGiveLikeUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/doodle/game/give/a/like/jform";
    public String doodleGiveLikeV2Url = ApiConfig.baseUrl + "/api/loop/doodle/game/doodle/game/give/a/like/v2/jform";

    // speak-game
    public String speakStartConveneUrl = ApiConfig.baseUrl + "/api/loop/speak/game/start/and/end/convene/jform";
    public String speakStartGameUrl = ApiConfig.baseUrl + "/api/loop/speak/game/start/game/jform";
    /**
     * Doodle paths interleave with the speak group from here; each of these doodle variants adds a
     * second doodle segment, as in start/doodle/game, and is a different endpoint from
     * doodleStartGameUrl above.
     */
    public String doodleStartDoodleGameUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/start/doodle/game/jform";

    public String speakEndGameUrl = ApiConfig.baseUrl + "/api/loop/speak/game/end/game/jform";
    public String doodleEndDoodleGameUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/end/doodle/game/jform";
    public String speakGameInfoUrl = ApiConfig.baseUrl + "/api/loop/speak/game/get/speak/game/info/jform";

    public String speakStartDictionUrl = ApiConfig.baseUrl + "/api/loop/speak/game/start/diction/jform";
    public String doodleStartDoodleDictionUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/start/doodle/diction/jform";

    public String speakStartRoundUrl = ApiConfig.baseUrl + "/api/loop/speak/game/start/round/jform";
    public String doodleStartDoodleRoundUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/start/doodle/round/jform";

    public String speakEndRoundUrl = ApiConfig.baseUrl + "/api/loop/speak/game/end/round/jform";
    public String doodleEndDoodleRoundUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/end/doodle/round/jform";

    public String speakIncrScoreUrl = ApiConfig.baseUrl + "/api/loop/speak/game/incr/score/jform";
    public String speakGiveLikeUrl = ApiConfig.baseUrl + "/api/loop/speak/game/speak/game/give/a/like/jform";
    public String speakRankUrl = ApiConfig.baseUrl + "/api/loop/speak/game/speak/game/rank/jform";

    // ================================
    // COMPLAINT / SEND ORDER
    // ================================
    public String complaintTypesUrl = ApiConfig.baseUrl + "/api/loop/complaint/order/complaint/types/jform";
    /**
     * One %s slot; the complaint type list above is fixed.
     */
    public String insertComplaintUrl = ApiConfig.baseUrl + "/api/loop/complaint/insert/complaint/%s/jform";
    /**
     * The three save endpoints are numbered by a trailing digit on the last segment; none takes
     * arguments.
     */
    public String saveSendOrderUrl = ApiConfig.baseUrl + "/api/loop/send/order/save/send/order/jform";
    public String saveSendOrder2Url = ApiConfig.baseUrl + "/api/loop/send/order/save/send/order2/jform";
    public String saveSendOrder3Url = ApiConfig.baseUrl + "/api/loop/send/order/save/send/order3/jform";

    public String getSendOrderListUrl = ApiConfig.baseUrl + "/api/loop/send/order/get/send/order/list/jform";
    public String getSendOrderList2Url = ApiConfig.baseUrl + "/api/loop/send/order/get/send/order/list2/jform";
    public String getSendOrderUrl = ApiConfig.baseUrl + "/api/loop/send/order/get/send/order/jform";
    public String updateSendOrderUrl = ApiConfig.baseUrl + "/api/loop/send/order/update/send/order/jform";
    public String updateSendOrder2Url = ApiConfig.baseUrl + "/api/loop/send/order/update/send/order2/jform";

    public String getHostSendOrderUrl = ApiConfig.baseUrl + "/api/loop/send/order/get/host/send/order/jform";
    public String sendOrderPushSwitchUrl = ApiConfig.baseUrl + "/api/loop/send/order/push/switch/jform";
    /**
     * Two %d slots: String.format(sendOrderListCenterUrl, 1, 20) gives
     * .../list/order/center/1/20/jform.
     */
    public String sendOrderListCenterUrl = ApiConfig.baseUrl + "/api/loop/send/order/list/order/center/%d/%d/jform";
    public String personSendOrderUrl = ApiConfig.baseUrl + "/api/loop/send/order/person/send/order/%s/jform";
    public String personSendOrderV2Url = ApiConfig.baseUrl + "/api/loop/send/order/person/send/order/v2/%s/jform";
    /**
     * Listed with send-order endpoints but under /order, with the slot after an id segment:
     * String.format(saveMorePayOrdersUrl, "7") gives .../more/orders/id/7/jform.
     */
    public String saveMorePayOrdersUrl = ApiConfig.baseUrl + "/api/loop/order/save/pay/more/orders/id/%s/jform";
    public String sendOrderNumUrl = ApiConfig.baseUrl + "/api/loop/send/order/get/send/order/num/jform";

    // ================================
    // ROOM AGENT
    // ================================
    public String roomAgentCheckUrl = ApiConfig.baseUrl + "/api/loop/room/agent/is/check/jform";
    public String roomAgentJoinUrl = ApiConfig.baseUrl + "/api/loop/room/agent/join/%s/jform";
    public String agreeJoinUrl = ApiConfig.baseUrl + "/api/loop/room/agent/agree/join/%s/jform";
    public String denyJoinUrl = ApiConfig.baseUrl + "/api/loop/room/agent/deny/join/%s/jform";
    public String roomAgentLogoutUrl = ApiConfig.baseUrl + "/api/loop/room/agent/logout/%s/jform";
    public String isJoinUrl = ApiConfig.baseUrl + "/api/loop/room/agent/is/join/jform";
    public String voiceRoomAgentContentV2Url = ApiConfig.baseUrl + "/api/loop/voice/get/roomAgent/content/v2/jform";
    public String applyLogoutUrl = ApiConfig.baseUrl + "/api/loop/room/agent/applyLogout/%s/jform";
    public String agreeLogoutUrl = ApiConfig.baseUrl + "/api/loop/room/agent/agree/logout/%s/jform";
    public String denyLogoutUrl = ApiConfig.baseUrl + "/api/loop/room/agent/deny/logout/%s/jform";
    public String applyInfoUrl = ApiConfig.baseUrl + "/api/loop/room/agent/applyInfo/%s/jform";

    // ================================
    // PAY
    // ================================
    public String payRsaTradeUrl = ApiConfig.payUrl + "/sheng-pay/servlet/RSATrade?productId=%d&ssId=%s&orderStyle=%d&total_fee=%s";
    /**
     * The one pay-host field in this group with no query template.
     */
    public String weiXinUnifiedOrderUrl = ApiConfig.payUrl + "/sheng-pay/servlet/WeiXinUnifiedOrder";
    /**
     * Four slots %d, %s, %d, %d: unlike payRsaTradeUrl the last value is an integer channel, so a
     * string there throws IllegalFormatConversionException. sandRsaTradeWxUrl below has the same
     * parameter list.
     */
    public String sandRsaTradeUrl = ApiConfig.payUrl + "/sheng-pay/servlet/SandRSATrade?productId=%d&ssId=%s&orderStyle=%d&channel=%d";
    public String sandRsaTradeWxUrl = ApiConfig.payUrl + "/sheng-pay/servlet/SandRSATradeWX?productId=%d&ssId=%s&orderStyle=%d&channel=%d";

    /**
     * commodityUrl and commoditySheetApplesUrl need an integer argument, while buyCommodityUrl
     * uses %s and accepts any value; all three are back on baseUrl.
     */
    public String commodityUrl = ApiConfig.baseUrl + "/api/loop/commoditySheet/get/commodity/%d/jform";
    public String commoditySheetApplesUrl = ApiConfig.baseUrl + "/api/loop/commoditySheet/commodity/sheet/apples/%d/jform";
    public String buyCommodityUrl = ApiConfig.baseUrl + "/api/loop/commoditySheet/buy/commodity/%s/jform";

    // ================================
    // PERSON
    // ================================

    public String followUrl = ApiConfig.baseUrl + "/api/loop/person/follow/%s/jform";
    public String followRecommendUrl = ApiConfig.baseUrl + "/api/loop/person/follow/recommend/%s/jform";
    public String unfollowUrl = ApiConfig.baseUrl + "/api/loop/person/unfollow/%s/jform";
    /**
     * A %s followed by three %d: String.format(getFollowListUrl, "u", 1, 0, 20) gives
     * .../getfollowlist/u/1/0/20/jform. getFansListUrl has the same four-argument shape, and
     * mutualFollowListUrl drops one integer.
     */
    public String getFollowListUrl = ApiConfig.baseUrl + "/api/loop/person/getfollowlist/%s/%d/%d/%d/jform";
    public String highQualityUserListUrl = ApiConfig.baseUrl + "/api/loop/person/get/high/quality/user/list/jform";

    public String getFansListUrl = ApiConfig.baseUrl + "/api/loop/person/getfanslist/%s/%d/%d/%d/jform";
    public String mutualFollowListUrl = ApiConfig.baseUrl + "/api/loop/person/getmutualfollowlist/%s/%d/%d/jform";

    public String userFollowRelationUrl = ApiConfig.baseUrl + "/api/loop/person/userfollowrelation/%s/jform";

    /**
     * A %s then a %d; the cancel and isBlackUser templates use the same two-argument shape, while
     * getUserBlackListUrl takes a %s and two %d.
     */
    public String addUserBlackListUrl = ApiConfig.baseUrl + "/api/loop/person/adduserblacklist/%s/%d/jform";
    public String cancelUserBlackListUrl = ApiConfig.baseUrl + "/api/loop/person/canceluserblacklist/%s/%d/jform";
    public String getUserBlackListUrl = ApiConfig.baseUrl + "/api/loop/person/getuserblacklist/%s/%d/%d/jform";
    public String isBlackUserUrl = ApiConfig.baseUrl + "/api/loop/person/isBlackUser/%s/%d/jform";

    public String isSendMessageUrl = ApiConfig.baseUrl + "/api/loop/person/is/send/message/jform";

    // ================================
    // NEAR PERSON
    // ================================
    public String nearCreateDataUrl = ApiConfig.baseUrl + "/api/loop/near/create/near/data/jform";

    // ================================
    // VIP
    // ================================
    public String vipColorsUrl = ApiConfig.baseUrl + "/api/loop/vip/get/vip/colors/jform";

    // ================================
    // VERMICELLI
    // ================================
    public String vermicelliAnchorStateUrl = ApiConfig.baseUrl + "/api/loop/vermicelli/anchor/state/%s/jform";
    public String vermicelliAnchorAuthUrl = ApiConfig.baseUrl + "/api/loop/vermicelli/anchor/authentication/%s/jform";

    public String pushAnchorToFansUrl = ApiConfig.baseUrl + "/api/loop/push/anchor/to/fans/jform";

    // ================================
    // INTEGRAL
    // ================================
    public String integralSignDisplayUrl = ApiConfig.baseUrl + "/api/loop/integral/sign/display/integral/jform";
    public String checkSecondarySafetyUrl = ApiConfig.baseUrl + "/api/loop/account/check/secondary/safety/jform";
    public String forgetSecondaryPasswordUrl = ApiConfig.baseUrl + "/api/loop/account/forget/secondary/password/jform";
    public String editSecondaryPasswordUrl = ApiConfig.baseUrl + "/api/loop/account/edit/secondary/password/jform";
    public String secondaryLoginUrl = ApiConfig.baseUrl + "/api/loop/account/secondary/login/jform";
    public String integralSignReceiveUrl = ApiConfig.baseUrl + "/api/loop/integral/sign/receive/integral/jform";
    public String integralSignRewardUrl = ApiConfig.baseUrl + "/api/loop/integral/sign/reward/jform";
    /**
     * Two %d then a %s, and the literal ends with that slot, with no /jform after it:
     * String.format(integralDetailUrl, 1, 20, "x") gives .../detail/1/20/x.
     */
    public String integralDetailUrl = ApiConfig.baseUrl + "/api/loop/integral/my/integarl/detail/%d/%d/%s";
    public String integralTaskCompleteUrl = ApiConfig.baseUrl + "/api/loop/integral/task/complete/jform";

    // ================================
    // FOLLOW SKILL USER
    // ================================
    public String getFollowSkillUserListUrl = ApiConfig.baseUrl + "/api/loop/person/get/follow/skill/user/list/%s/%d/%d/jform";
    public String getFollowSkillUserListV2Url = ApiConfig.baseUrl + "/api/loop/person/get/follow/skill/user/list/v2/%s/%d/%d/jform";

    // ================================
    // VIP CENTER
    // ================================
    public String vipCenterMessageUrl = ApiConfig.baseUrl + "/api/loop/vip/get/vip/center/message/%s/jform";

    public String hisListUrl = ApiConfig.baseUrl + "/api/loop/invitation/his/list/jform";
    public String currentWeekListUrl = ApiConfig.baseUrl + "/api/loop/invitation/current/week/list/jform";
    public String receiveInvitationRewardUrl = ApiConfig.baseUrl + "/api/loop/invitation/receive/reward/jform";

    // ================================
    // GRAPHIC
    // ================================

    public String graphicTagsUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/tags/jform";
    public String graphicAndDynamicTagsUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/graphic/and/dynamic/tags/jform";
    /**
     * Every templated graphic list in this group takes exactly two %d and no %s:
     * String.format(getWorksUrl, 0, 20) gives .../get/works/0/20/jform, and Long values are
     * accepted as well.
     */
    public String getWorksUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/works/%d/%d/jform";
    public String getWorksBUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/worksB/%d/%d/jform";
    public String getWorksByConditionsUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/works/by/conditions/%d/%d/jform";
    public String listDynamicByTagIdUrl = ApiConfig.baseUrl + "/api/loop/graphic/list/dynamic/by/tag/id/%d/%d/jform";
    public String listDynamicByTagIdV2Url = ApiConfig.baseUrl + "/api/loop/graphic/list/dynamic/by/tag/id/v2/%d/%d/jform";

    /**
     * Despite id in the name, the path has no slot, so nothing is formatted into it.
     */
    public String getWorksByIdUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/worksbyid/jform";
    public String delWorksByIdsUrl = ApiConfig.baseUrl + "/api/loop/graphic/del/worksbyids/jform";
    public String saveWork2Url = ApiConfig.baseUrl + "/api/loop/graphic/save/work2/jform";
    public String saveDynamicInfoUrl = ApiConfig.baseUrl + "/api/loop/graphic/save/dynamic/info/jform";
    public String saveDynamicInfoV2Url = ApiConfig.baseUrl + "/api/loop/graphic/save/dynamic/info/v2/jform";

    public String saveDynamicInfoV3Url = ApiConfig.baseUrl + "/api/loop/graphic/save/dynamic/info/v3/jform";
    public String saveDynamicInfoCheckUrl = ApiConfig.baseUrl + "/api/loop/graphic/save/dynamic/info/check/jform";
    public String saveDynamicInfoCheckV2Url = ApiConfig.baseUrl + "/api/loop/graphic/save/dynamic/info/check/v2/jform";
    public String savePraiseUrl = ApiConfig.baseUrl + "/api/loop/graphic/save/praise/jform";
    public String saveCommentV2Url = ApiConfig.baseUrl + "/api/loop/graphic/save/comment/v2/jform";
    public String getCommentsUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/comments/%d/%d/jform";
    public String getPraisesUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/praises/%d/%d/jform";
    public String saveListenNumUrl = ApiConfig.baseUrl + "/api/loop/graphic/save/listennum/jform";
    /**
     * Although the path names ssId, both slots are %d, so a string value here throws
     * IllegalFormatConversionException.
     */
    public String getWorksBySsIdUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/worksbyssId/%d/%d/jform";
    public String getWorksBySsIdBUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/worksbyssIdB/%d/%d/jform";

    public String workDynamicBySsIdUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/work/and/dynamic/by/ssId/%d/%d/jform";
    public String workDynamicBySsIdV2Url = ApiConfig.baseUrl + "/api/loop/graphic/get/work/and/dynamic/by/ssId/v2/%d/%d/jform";

    public String saveCollectionUrl = ApiConfig.baseUrl + "/api/loop/graphic/save/collection/jform";
    public String getWorksForMyUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/worksformy/%d/%d/jform";
    public String getCollectWorkDynamicUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/collect/work/and/dynamic/%d/%d/jform";
    public String getCollectWorkDynamicV2Url = ApiConfig.baseUrl + "/api/loop/graphic/get/collect/work/and/dynamic/v2/%d/%d/jform";

    public String listWorkInteractionUrl = ApiConfig.baseUrl + "/api/loop/graphic/list/work/interaction/jform";
    public String dynamicEntranceProfilePathUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/dynamic/entrance/profilePath/jform";
    public String followDynamicEntrancePromptUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/follow/dynamic/entrance/prompt/jform";
    public String getDynamicListUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/dynamic/list/%d/%d/jform";

    public String getDynamicListV2Url = ApiConfig.baseUrl + "/api/loop/graphic/get/dynamic/list/v2/%d/%d/jform";
    public String listDynamicBySkillTypeIdUrl = ApiConfig.baseUrl + "/api/loop/graphic/list/dynamic/by/skill/type/id/%d/%d/jform";
    public String listDynamicBySkillTypeIdV2Url = ApiConfig.baseUrl + "/api/loop/graphic/list/dynamic/by/skill/type/id/v2/%d/%d/jform";
    public String dynamicSquareListUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/dynamic/square/list/%d/%d/jform";

    /**
     * Same string as dynamicSquareListV2AltUrl later in the class, with two %d slots.
     */
    public String dynamicSquareListV2Url = ApiConfig.baseUrl + "/api/loop/graphic/get/dynamic/square/list/v2/%d/%d/jform";
    public String dynamicSquarePromptUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/dynamic/square/prompt/jform";
    public String updateUnreadStateUrl = ApiConfig.baseUrl + "/api/loop/graphic/update/unread/state/jform";
    public String unreadNumUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/unread/num/jform";

    // ================================
    // VERMICELLI
    // ================================

    public String vermicelliUpdateInfoUrl = ApiConfig.baseUrl + "/api/loop/vermicelli/update/vermicelli/info/jform";
    public String vermicelliFansRankUrl = ApiConfig.baseUrl + "/api/loop/vermicelli/get/vermicelli/fans/rank/jform";
    public String vermicelliInfoUrl = ApiConfig.baseUrl + "/api/loop/vermicelli/get/vermicelli/info/jform";
    public String vermicelliIsJoinUrl = ApiConfig.baseUrl + "/api/loop/vermicelli/is/join/vermicelli/jform";
    public String openUpVermicelliUrl = ApiConfig.baseUrl + "/api/loop/vermicelli/open/up/vermicelli/jform";
    public String vermicelliIntimacyWeekUrl = ApiConfig.baseUrl + "/api/loop/vermicelli/get/vermicelli/intimacy/week/jform";
    public String isVermicelliFreeRenewUrl = ApiConfig.baseUrl + "/api/loop/vermicelli/is/vermicelli/free/renew/jform";
    public String vermicelliFreeRenewUrl = ApiConfig.baseUrl + "/api/loop/vermicelli/vermicelli/free/renew/jform";

    public String vermicelliRenewUrl = ApiConfig.baseUrl + "/api/loop/vermicelli/vermicelli/renew/jform";
    public String vermicelliLevelUrl = ApiConfig.baseUrl + "/api/loop/vermicelli/vermicelli/level/jform";
    public String fansSignInUrl = ApiConfig.baseUrl + "/api/loop/vermicelli/fans/sign/in/jform";
    public String todayTaskUrl = ApiConfig.baseUrl + "/api/loop/vermicelli/get/today/task/jform";
    public String medalListUrl = ApiConfig.baseUrl + "/api/loop/vermicelli/get/medal/list/jform";
    public String wearUserMedalUrl = ApiConfig.baseUrl + "/api/loop/vermicelli/wear/user/medal/jform";
    public String completeTodayShareRoomUrl = ApiConfig.baseUrl + "/api/loop/vermicelli/complete/today/share/room/jform";

    // ================================
    // HB
    // ================================

    public String sendHbUrl = ApiConfig.baseUrl + "/api/loop/hb/send/hb/jform";
    public String sendHbV2Url = ApiConfig.baseUrl + "/api/loop/hb/send/hb/v2/jform";
    public String comAndOutSquareUrl = ApiConfig.baseUrl + "/api/loop/hb/com/and/out/square/jform";
    public String getHbList2Url = ApiConfig.baseUrl + "/api/loop/hb/get/hb/list2/jform";
    public String getHbList3Url = ApiConfig.baseUrl + "/api/loop/hb/get/hb/list3/jform";
    public String receiveHbUrl = ApiConfig.baseUrl + "/api/loop/hb/receive/hb/jform";
    public String getHbInfoUrl = ApiConfig.baseUrl + "/api/loop/hb/get/hb/info/jform";
    public String receiveRecordUrl = ApiConfig.baseUrl + "/api/loop/hb/receive/record/jform";
    public String sendTokenHbUrl = ApiConfig.baseUrl + "/api/loop/hb/send/token/hb/jform";
    public String tokenHbUsabilityUrl = ApiConfig.baseUrl + "/api/loop/hb/get/token/hb/usability/jform";
    public String tokenHbInfoUrl = ApiConfig.baseUrl + "/api/loop/hb/get/token/hb/info/jform";

    // ================================
    // PUSH
    // ================================
    public String pushHbToAccountUrl = ApiConfig.baseUrl + "/api/loop/push/hb/push/to/account/jform";
    public String pushHbToAccount2Url = ApiConfig.baseUrl + "/api/loop/push/hb/push/to/account2/jform";
    public String pushHbToFansUrl = ApiConfig.baseUrl + "/api/loop/push/hb/push/to/fans/jform";
    public String pushHbToFans2Url = ApiConfig.baseUrl + "/api/loop/push/hb/push/to/fans2/jform";

    public String pushMessageUrl = ApiConfig.baseUrl + "/api/loop/push/push/message/jform";
    public String publicPushToFansUrl = ApiConfig.baseUrl + "/api/loop/push/public/push/to/fans/jform";

    // ================================
    // AUDIO
    // ================================
    public String getRecentAudioOneUrl = ApiConfig.baseUrl + "/api/loop/audio/get/recent/audio/one/jform";
    public String getAudioListUrl = ApiConfig.baseUrl + "/api/loop/audio/get/audio/list/jform";

    public String getAudioTypeListV2Url = ApiConfig.baseUrl + "/api/loop/audio/get/audio/type/list/v2/jform";
    public String delSingleAudioUrl = ApiConfig.baseUrl + "/api/loop/audio/del/single/audio/jform";
    public String editVisibilityUrl = ApiConfig.baseUrl + "/api/loop/audio/edit/visibility/jform";
    /**
     * One %d slot: String.format(getSingleAudioUrl, 5) gives .../get/single/audio/5/jform.
     */
    public String getSingleAudioUrl = ApiConfig.baseUrl + "/api/loop/audio/get/single/audio/%d/jform";
    public String audioStartUrl = ApiConfig.baseUrl + "/api/loop/audio/start/jform";
    public String audioEndUrl = ApiConfig.baseUrl + "/api/loop/audio/end/jform";
    public String audioCancelUrl = ApiConfig.baseUrl + "/api/loop/audio/cancel/jform";

    public String publishAudioUrl = ApiConfig.baseUrl + "/api/loop/audio/publish/audio/jform";
    public String publishAudio2Url = ApiConfig.baseUrl + "/api/loop/audio/publish/audio2/jform";
    /**
     * Three %d slots; passing two throws MissingFormatArgumentException at the third.
     */
    public String listAudioWorkCommentUrl = ApiConfig.baseUrl + "/api/loop/audio/list/audio/work/comment/%d/%d/%d/jform";

    public String saveAudioCommentUrl = ApiConfig.baseUrl + "/api/loop/audio/save/audio/comment/jform";
    /**
     * Grouped with audio but served under /voice.
     */
    public String getAudioContentUrl = ApiConfig.baseUrl + "/api/loop/voice/get/audio/content/jform";

    // ================================
    // SWITCH
    // ================================
    public String switchShowUrl = ApiConfig.baseUrl + "/api/loop/res/switch/get/switch/show/jform";
    public String userRechargeSwitchUrl = ApiConfig.baseUrl + "/api/loop/res/switch/get/user/recharge/switch/jform";
    public String activitySwitchShowAltUrl = ApiConfig.baseUrl + "/api/loop/res/switch/activity/switch/show/jform";
    public String functionSwitchUrl = ApiConfig.baseUrl + "/api/loop/res/switch/get/function/switch/jform";

    public String personalPushSwitchUrl = ApiConfig.baseUrl + "/api/loop/res/switch/personal/push/switch/jform";
    public String switchTypeInfoUrl = ApiConfig.baseUrl + "/api/loop/res/switch/get/switch/type/info/jform";
    public String personalSwitchListUrl = ApiConfig.baseUrl + "/api/loop/res/switch/personal/switch/list/jform";
    public String personalSwitchListV3Url = ApiConfig.baseUrl + "/api/loop/res/switch/personal/switch/list/v3/jform";
    public String switchTypeStateUrl = ApiConfig.baseUrl + "/api/loop/res/switch/get/switch/type/state/jform";
    public String orderSwitchInfoUrl = ApiConfig.baseUrl + "/api/loop/res/switch/get/order/switch/info/jform";
    public String personalPrivacySwitchListV2Url = ApiConfig.baseUrl + "/api/loop/res/switch/personal/privacy/switch/list/v2/jform";

    // ================================
    // SHOPPING
    // ================================
    public String commodityListUrl = ApiConfig.baseUrl + "/api/loop/shopping/commodity/list/jform";
    public String integralCommodityListUrl = ApiConfig.baseUrl + "/api/loop/shopping/integral/commodity/list/jform";

    public String purchaseCommodityUrl = ApiConfig.baseUrl + "/api/loop/shopping/purchase/commodity/jform";
    public String myUnExpiredAllCommoditiesUrl = ApiConfig.baseUrl + "/api/loop/shopping/my/un/expired/all/commodities/jform";
    /**
     * Identical literal to the field above it, built as a separate string.
     */
    public String myUnExpiredAllCommoditiesAltUrl = ApiConfig.baseUrl + "/api/loop/shopping/my/un/expired/all/commodities/jform";
    public String myUnExpiredCommoditiesV3Url = ApiConfig.baseUrl + "/api/loop/shopping/my/un/expired/commodities/v3/jform";
    public String myExpiredCommoditiesUrl = ApiConfig.baseUrl + "/api/loop/shopping/my/expired/commodities/jform";
    public String myWearableCommoditiesUrl = ApiConfig.baseUrl + "/api/loop/shopping/my/wearable/commodities/jform";
    public String wearCommodityUrl = ApiConfig.baseUrl + "/api/loop/shopping/wear/commodity/jform";
    public String wearCommodity2Url = ApiConfig.baseUrl + "/api/loop/shopping/wear/commodity2/jform";



    public String sendCommodityUrl = ApiConfig.baseUrl + "/api/loop/shopping/send/commodity/jform";
    public String sendCommodityCheckUrl = ApiConfig.baseUrl + "/api/loop/shopping/send/commodity/check/jform";
    /**
     * Placed with shopping endpoints but under /hit/gold/egg; its counterpart without v2,
     * saveTaskRewardUrl, is in the HIT-GOLD-EGG group.
     */
    public String saveTaskRewardV2Url = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/save/task/reward/v2/jform";
    public String officialGrantCommodityUrl = ApiConfig.baseUrl + "/api/loop/shopping/get/official/grant/commodity/jform";

    // ================================
    // POSTER
    // ================================
    public String familyProductionInfoUrl = ApiConfig.baseUrl + "/api/loop/poster/get/family/production/info/%d/json";
    /**
     * Three %d slots ending in /json: String.format(productionCommentListUrl, 9, 1, 20) gives
     * .../comment/list/9/1/20/json.
     */
    public String productionCommentListUrl = ApiConfig.baseUrl + "/api/loop/poster/get/production/comment/list/%d/%d/%d/json";
    public String commentProductionUrl = ApiConfig.baseUrl + "/api/loop/poster/comment/production/jform";
    public String isShowReleaseActivityUrl = ApiConfig.baseUrl + "/api/loop/poster/is/show/release/activity/jform";

    public String activityListUrl = ApiConfig.baseUrl + "/api/loop/poster/get/activity/list/%d/%d/jform";
    public String hotActivityListUrl = ApiConfig.baseUrl + "/api/loop/poster/get/hot/activity/list/%d/%d/jform";

    public String familyProductionListUrl = ApiConfig.baseUrl + "/api/loop/poster/get/family/production/list/%d/%d/%d/json";
    public String activityInfoUrl = ApiConfig.baseUrl + "/api/loop/poster/get/activity/info/jform";
    public String appointActivityUrl = ApiConfig.baseUrl + "/api/loop/poster/appoint/activity/jform";
    public String familyActivityListUrl = ApiConfig.baseUrl + "/api/loop/poster/get/family/activity/list/%d/%d/%d/json";

    // ================================
    // SHOW
    // ================================
    public String cancelRedDotUrl = ApiConfig.baseUrl + "/api/loop//show/cancel/red/dot/jform";

    // ================================
    // STRANGER
    // ================================
    public String strangerInfoUrl = ApiConfig.baseUrl + "/api/loop/account/stranger/info/jform";
    public String strangerInfoV3Url = ApiConfig.baseUrl + "/api/loop/account/stranger/info/v3/jform";
    public String userAllAppraisalVoiceUrl = ApiConfig.baseUrl + "/api/loop/voice/get/user/all/appraisal/voice/jform";
    public String userCommodityUrl = ApiConfig.baseUrl + "/api/loop/chat/get/user/commodity/jform";

    // ================================
    // PUSH
    // ================================
    public String sayHelloPushUrl = ApiConfig.baseUrl + "/api/loop/push/say/hello/push/jform";

    // ================================
    // GAME
    // ================================
    public final String gameListUrl = ApiConfig.baseUrl + "/api/loop/game/config/game/list/jform";

    public String monitorOpeningTimeUrl = ApiConfig.baseUrl + "/api/loop/chat/monitor/opening/time/jform";

    // ================================
    // GUARD
    // ================================
    public String guardConfigListUrl = ApiConfig.baseUrl + "/api/loop/guard/config/guard/list/jform";
    public String openUpGuardUrl = ApiConfig.baseUrl + "/api/loop/guard/open/up/guard/jform";
    public String guardOpenedListUrl = ApiConfig.baseUrl + "/api/loop/guard/get/opened/list/jform";
    public String guardOpenedAllUrl = ApiConfig.baseUrl + "/api/loop/guard/get/opened/all/jform";
    public String guardRankingUrl = ApiConfig.baseUrl + "/api/loop/guard/get/guard/ranking/jform";

    // ================================
    // HIT-GOLD-EGG
    // ================================
    public String payHammerUrl = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/pay/hammer/jform";
    public String payHammerV2Url = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/pay/hammer/v2/jform";

    public String hammerInfoUrl = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/get/hammer/info/jform";
    public String hammerInfoV2Url = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/get/hammer/info/v2/jform";
    public String startHitEggUrl = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/start/hit/egg/jform";

    public String startHitEggSuperUrl = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/start/hit/egg/super/jform";
    public String energyInfoUrl = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/energy/info/jform";
    public String prizeNewGiftUrl = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/get/prize/new/gift/jform";
    public String localPrizeListUrl = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/get/local/prize/list/jform";
    public String localPrizeListV2Url = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/get/local/prize/list/v2/jform";
    public String myAwardRecordListUrl = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/get/my/award/record/list/jform";
    public String hitEggInfoUrl = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/get/hit/egg/info/jform";
    public String hitEggInfoV2Url = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/get/hit/egg/info/v2/jform";
    public String hitGoldEggRankListUrl = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/get/hit/gold/egg/rank/list/jform";
    public String hitGoldEggRankListV2Url = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/get/hit/gold/egg/rank/list/v2/jform";
    public String taskDetailUrl = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/get/task/detail/jform";
    public String goldEggTaskRedDotUrl = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/get/task/redDot/jform";
    public String saveTaskRewardUrl = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/save/task/reward/jform";

    // ================================
    // VOICE
    // ================================
    public String voiceTextContentUrl = ApiConfig.baseUrl + "/api/loop/voice/get/text/content/jform";
    public String voiceInfo2Url = ApiConfig.baseUrl + "/api/loop/voice/get/voice/info2/jform";

    // ================================
    // SKILL
    // ================================
    public String userCouponUrl = ApiConfig.baseUrl + "/api/loop/skill/get/user/coupon/jform";
    public String skillClassificationV2Url = ApiConfig.baseUrl + "/api/loop/skill/get/skill/classification/v2/jform";
    public String userCouponIsUseUrl = ApiConfig.baseUrl + "/api/loop/skill/get/user/coupon/is/use/jform";

    // ================================
    // TASK COUPON
    // ================================
    public String taskCouponUrl = ApiConfig.baseUrl + "/api/loop/taskCoupon/get/user/task/coupon/jform";

    // ================================
    // GRAPHIC
    // ================================
    public String graphicSkillTypeUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/graphic/skill/type/jform";

    // ================================
    // ADVERT
    // ================================
    public String advertScreenUrl = ApiConfig.baseUrl + "/api/loop/advert/get/advert/screen";

    // --------------------------------
    // 商品相关接口
    // --------------------------------
    public String myGarageCommoditiesUrl = ApiConfig.baseUrl + "/api/loop/shopping/my/garage/commodities/jform";
    public String commodityListV2Url = ApiConfig.baseUrl + "/api/loop/shopping/commodity/list/v2/jform";

    // --------------------------------
    // 兴趣房相关接口
    // --------------------------------
    public String userInterestRoomListUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/user/interest/room/list/jform";
    public String interestRoomTagUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/interest/room/tag/jform";
    public String saveInterestRoomTagUrl = ApiConfig.baseUrl + "/api/loop/recommend/save/interest/room/tag/jform";

    // --------------------------------
    // 礼物墙 礼物运气王接口
    // --------------------------------
    public String giftWallUrl = ApiConfig.baseUrl + "/api/loop/gift/get/gift/wall/jform";
    public String giftLuckTopUrl = ApiConfig.baseUrl + "/api/loop/gift/get/gift/luck/top/jform";
    public String sendGiftLuckUrl = ApiConfig.baseUrl + "/api/loop/gift/send/gift/luck/jform";

    // --------------------------------
    // 青少年模式相关接口
    // --------------------------------
    public String getJuniorsSchemaStateUrl = ApiConfig.baseUrl + "/api/loop/account/get/juniors/schema/state/jform";
    public String updateJuniorsSchemaStateUrl = ApiConfig.baseUrl + "/api/loop/account/update/juniors/schema/state/jform";
    public String resetJuniorsSchemaPasswordUrl = ApiConfig.baseUrl + "/api/loop/account/reset/juniors/schema/password/jform";

    // --------------------------------
    // 动态表情相关接口
    // --------------------------------
    public String dynamicExpressionCommodityListUrl = ApiConfig.baseUrl + "/api/loop/gift/get/dynamic/expression/commodity/list/jform";

    // --------------------------------
    // 验证码与密码相关接口
    // --------------------------------
    public String checkSmsCodeUrl = ApiConfig.baseUrl + "/api/loop/account/check/sms/code/jform";
    public String checkEmailCodeUrl = ApiConfig.baseUrl + "/api/loop/account/check/email/code/jform";
    public String updatePasswordUrl = ApiConfig.baseUrl + "/api/loop/account/update/password/jform";
    public String findAccountIsResetPasswordUrl = ApiConfig.baseUrl + "/api/loop/account/find/account/isreset/password/jform";
    public String findAccountEditPasswordUrl = ApiConfig.baseUrl + "/api/loop/account/find/account/edit/password/jform";
    /**
     * Grouped with verification endpoints but served under /greet.
     */
    public String unreadGreetingsCountUrl = ApiConfig.baseUrl + "/api/loop/greet/unread/greetings/count/jform";


    // --------------------------------
    // 打招呼记录 相关接口
    // --------------------------------
    public String updateGreetingsRecordUrl = ApiConfig.baseUrl + "/api/loop/greet/update/greetings/record/jform";
    public String userGreetingsRecordInfoUrl = ApiConfig.baseUrl + "/api/loop/greet/get/user/greetings/record/info/jform";
    public String userGreetingsRecordListUrl = ApiConfig.baseUrl + "/api/loop/greet/get/user/greetings/record/list/jform";


    // --------------------------------
    // 身份证实名认证 相关接口
    // --------------------------------
    public String getAllUnsupportedEmailUrl = ApiConfig.baseUrl + "/api/loop/account/get/all/unsupported/email/jform";
    public String identityAuthFastUrl = ApiConfig.baseUrl + "/api/loop/account/identity/authentication/fast/jform";
    public String existIdentityAuthFastV2Url = ApiConfig.baseUrl + "/api/loop/account/exist/identity/authentication/fast/v2/jform";


    // ================================
    // 其他接口
    // ================================

    public String totalTopWeekUrl = ApiConfig.baseUrl + "/api/loop/chat/get/total/top/week/jform";
    public String expenseTotalListV2Url = ApiConfig.baseUrl + "/api/loop/chat/get/expense/total/list/v2/jform";
    public String totalTopRankUrl = ApiConfig.baseUrl + "/api/loop/chat/get/total/top/rank/jform";
    public String userInterestRoomListV2Url = ApiConfig.baseUrl + "/api/loop/recommend/get/user/interest/room/list/v2/jform";
    public String recentVisitRoomsUrl = ApiConfig.baseUrl + "/api/loop/chat/recent/visit/rooms/jform";
    public String recentContactUrl = ApiConfig.baseUrl + "/api/loop/person/get/recent/contact/jform";
    public String mayLoveUserListUrl = ApiConfig.baseUrl + "/api/loop//person/get/may/love/user/list/jform";
    /**
     * Three %s slots: String.format(onlineFollowUserListUrl, "u", 0, 20) gives
     * .../follow/user/list/u/0/20/jform.
     */
    public String onlineFollowUserListUrl = ApiConfig.baseUrl + "/api/loop/person/get/online/follow/user/list/%s/%s/%s/jform";
    public String onlineRecommendSkillUserUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/online/recommend/skill/user/jform";
    public String onlineRecommendSkillUserV2Url = ApiConfig.baseUrl + "/api/loop/recommend/get/online/recommend/skill/user/v2/jform";
    public String onlineRecommendSkillUserV3Url = ApiConfig.baseUrl + "/api/loop/recommend/get/online/recommend/skill/user/v3/jform";
    public String recommendRoomTagUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/recommend/room/tag/jform";
    public String recommendAlvorixRoomTagUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/recommend/alvorix/room/tag/jform";

    // billiards
    public String billiardsShowIconUrl = ApiConfig.baseUrl + "/api/loop/billiards/get/show/icon/jform";
    public String billiardsStateUrl = ApiConfig.baseUrl + "/api/loop/billiards/get/billiards/state/jform";
    public String updateBilliardsStateUrl = ApiConfig.baseUrl + "/api/loop/billiards/update/billiards/state/jform";
    public String updateCollideBilliardsUrl = ApiConfig.baseUrl + "/api/loop/billiards/update/collide/billiards/jform";
    public String billiardsListUrl = ApiConfig.baseUrl + "/api/loop/billiards/get/billiards/list/jform";
    public String abandonBilliardsUrl = ApiConfig.baseUrl + "/api/loop/billiards/abandon/billiards/jform";

    public String deleteAllMicrophoneRequestUrl = ApiConfig.baseUrl + "/api/loop/chat/delete/all/microphone/request/jform";
    /**
     * One %s, but ending in /jform, unlike the /json microphone request lists in the room group.
     */
    public String microphoneRequestListV2Url = ApiConfig.baseUrl + "/api/loop/chat/get/microphone/request/list/v2/%s/jform";
    public String interestRoomTagV2Url = ApiConfig.baseUrl + "/api/loop/recommend/get/interest/room/tag/v2/jform";
    /**
     * One %s slot; deleteAllMicrophoneRequestUrl above takes none.
     */
    public String microphoneRequestNumUrl = ApiConfig.baseUrl + "/api/loop/chat/get/microphone/request/num/%s/jform";
    public String isAlreadyRechargedUrl = ApiConfig.baseUrl + "/api/loop/activity/is/alreday/recharged/jform";
    public String cpTopOneInfoUrl = ApiConfig.baseUrl + "/api/loop/activity/get/cp/top/one/info/jform";
    public String newUserConsumeAwardUrl = ApiConfig.baseUrl + "/api/loop/chat/get/new/user/consume/award/jform";
    public String saveNewUserConsumeAwardUrl = ApiConfig.baseUrl + "/api/loop/chat/save/new/user/consume/award/jform";
    public String doodleUserMatchUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/start/and/end/user/match/jform";
    public String speakUserMatchUrl = ApiConfig.baseUrl + "/api/loop/speak/game/start/and/end/user/match/jform";
    public String doodleGameRankUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/doodle/game/rank/jform";
    public String doodleGamePeopleNumUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/get/game/people/num/jform";
    public String discoverTagsV2Url = ApiConfig.baseUrl + "/api/loop/recommend/get/discover/tags/v2/jform";
    /**
     * Same literal as functionSwitchUrl in the SWITCH group.
     */
    public String functionSwitchAltUrl = ApiConfig.baseUrl + "/api/loop/res/switch/get/function/switch/jform";
    public String saveRemarkUrl = ApiConfig.baseUrl + "/api/loop/person/save/remark/jform";
    public String accountDisappearUrl = ApiConfig.baseUrl + "/api/loop/account/acount/disappear/jform";
    public String applyDisappearAccountUrl = ApiConfig.baseUrl + "/api/loop/account/apply/disappear/account/jform";
    /**
     * One %s slot, like accountInfo2Url, whereas accountInfoUrl requires an integer.
     */
    public String accountInfo3Url = ApiConfig.baseUrl + "/api/loop/account/info3/%s/jform";
    public String graphicSendGiftUrl = ApiConfig.baseUrl + "/api/loop/graphic/save/graphic/send/gift/jform";
    /**
     * Two %d slots under /person.
     */
    public String userVisitUrl = ApiConfig.baseUrl + "/api/loop/person/get/user/visit/%d/%d/jform";
    public String visitUserSheetUrl = ApiConfig.baseUrl + "/api/loop/person/visit/user/sheet/jform";

    // medal
    public String allMedalUrl = ApiConfig.baseUrl + "/api/loop/medal/get/all/medal/jform";
    public String acquireMedalUrl = ApiConfig.baseUrl + "/api/loop/medal/get/acquire/medal/jform";
    public String newAcquireMedalUrl = ApiConfig.baseUrl + "/api/loop/medal/get/new/acquire/medal/jform";
    public String getWearMedalUrl = ApiConfig.baseUrl + "/api/loop/medal/get/wear/medal/jform";
    public String medalDetailUrl = ApiConfig.baseUrl + "/api/loop/medal/get/medal/detail/jform";
    public String wearMedalUrl = ApiConfig.baseUrl + "/api/loop/medal/wear/medal/jform";
    public String receiveMedalRewardUrl = ApiConfig.baseUrl + "/api/loop/medal/receive/medal/reward/jform";

    public String registerRewardRemindUrl = ApiConfig.baseUrl + "/api/loop/account/register/reward/remind/jform";
    public String allRoomTagV3Url = ApiConfig.baseUrl + "/api/loop/recommend/all/room/tag/v3/jform";
    public String makeCustomBackgroundUrl = ApiConfig.baseUrl + "/api/loop/chat/make/custom/background/jform";

    // live
    public String createLiveRoomInfoUrl = ApiConfig.baseUrl + "/api/loop/live/create/live/room/info/jform";
    public String liveRoomInfoUrl = ApiConfig.baseUrl + "/api/loop/live/get/live/room/info/jform";
    public String startLiveUrl = ApiConfig.baseUrl + "/api/loop/live/start/live/jform";
    public String stopLiveUrl = ApiConfig.baseUrl + "/api/loop/live/stop/live/jform";
    public String roomLiveHourExpenseListUrl = ApiConfig.baseUrl + "/api/loop/live/get/room/live/hour/expense/list/jform";
    public String liveHourRankDetailUrl = ApiConfig.baseUrl + "/api/loop/live/get/live/hour/rank/detail/jform";
    public String roomLiveExpenseListUrl = ApiConfig.baseUrl + "/api/loop/live/get/room/live/expense/list/jform";
    public String roomLiveCurrentExpenseListUrl = ApiConfig.baseUrl + "/api/loop/live/get/room/live/current/expense/list/jform";
    public String makeLiveRoomCoverUrl = ApiConfig.baseUrl + "/api/loop/live/make/live/room/cover/jform";
    public String allLiveRoomTagUrl = ApiConfig.baseUrl + "/api/loop/live/all/live/room/tag/jform";
    public String bindFamilyRoomUrl = ApiConfig.baseUrl + "/api/loop/live/bind/family/room/jform";
    public String incrLiveBsHeatUrl = ApiConfig.baseUrl + "/api/loop/live/incr/live/bs/heat/jform";
    /**
     * Grouped with live endpoints but under /profit, with one %s.
     */
    public String withdrawMoneyButtonSwitchUrl = ApiConfig.baseUrl + "/api/loop/profit/withdrawmoney/button/switch/%s/jform";
    public String sendPushToFansUrl = ApiConfig.baseUrl + "/api/loop/chat/send/push/to/fans/jform";
    public String liveRoomInfoAltUrl = ApiConfig.baseUrl + "/api/loop/live/get/live/room/info/jform";
    public String createLiveRoomInfoAltUrl = ApiConfig.baseUrl + "/api/loop/live/create/live/room/info/jform";
    public String liveShellsUrl = ApiConfig.baseUrl + "/api/loop/live/chat/room/live/shells/jform";
    public String liveShellsDetailUrl = ApiConfig.baseUrl + "/api/loop/live/chat/room/live/shells/Detail/jform";
    public String liveEarnCharmNumUrl = ApiConfig.baseUrl + "/api/loop/live/get/live/earn/charm/num/jform";

    public String battleRecordUrl = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/battle/record/jform";
    public String chatRoomFirstVisitListUrl = ApiConfig.baseUrl + "/api/loop/chat/get/chat/room/first/visit/list/jform";
    public String chatRoomFirstVisitUrl = ApiConfig.baseUrl + "/api/loop/chat/get/chat/room/first/visit/jform";
    /**
     * One %s ending in /json, like the other microphone list templates.
     */
    public String microphoneListHeartUrl = ApiConfig.baseUrl + "/api/loop/chat/get/microphonelist/heart/%s/json";
    /**
     * joinFamilyInfoUrl and forceLogoutUrl both sit under /room/agent and take one %s.
     */
    public String joinFamilyInfoUrl = ApiConfig.baseUrl + "/api/loop/room/agent/get/join/family/info/%s/jform";
    public String forceLogoutUrl = ApiConfig.baseUrl + "/api/loop/room/agent/force/logout/%s/jform";
    public String giftBagExchangeRecordUrl = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/gift/bag/exchange/record/jform";
    /**
     * One %s, matching the bind and get templates in the wallet group.
     */
    public String removeZhifubaoUrl = ApiConfig.baseUrl + "/api/loop/profit/remove/zhifubao/%s/jform";
    public String unbindBankCardUrl = ApiConfig.baseUrl + "/api/loop/account/unbind/user/bank/card/jform";
    public String isRegisterUrl = ApiConfig.baseUrl + "/api/loop/account/is/register/jform";
    public String randomNicknameUrl = ApiConfig.baseUrl + "/api/loop/account/get/random/nickname/jform";
    public String randomNicknameNewUrl = ApiConfig.baseUrl + "/api/loop/account/get/random/nickname/new/jform";
    /**
     * Two %d slots under /graphic.
     */
    public String hotWorkUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/hot/work/%d/%d/jform";
    public String recommendSkillUserUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/recommend/skill/user/jform";
    public String hitRecordUrl = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/hit/get/record/jform";
    public String hitRecordV2Url = ApiConfig.baseUrl + "/api/loop/hit/gold/egg/hit/get/record/v2/jform";
    public String isExecuteBanSpeakUrl = ApiConfig.baseUrl + "/api/loop/chat/is/execute/ban/speak/jform";

    // welfare
    public String vipTaskUserListUrl = ApiConfig.baseUrl + "/api/loop/welfare/task/get/vip/task/user/list/jform";
    public String welfareDrawUrl = ApiConfig.baseUrl + "/api/loop/welfare/task/welfare/draw/jform";
    public String editRankListSwitchUrl = ApiConfig.baseUrl + "/api/loop/chat/edit/rank/list/switch/jform";
    public String newUserRegisterWelfareTaskUrl = ApiConfig.baseUrl + "/api/loop/welfare/task/get/new/user/register/welfare/task/jform";
    public String welfareTaskUrl = ApiConfig.baseUrl + "/api/loop/welfare/task/get/welfare/task/jform";
    public String saveTaskAwardUrl = ApiConfig.baseUrl + "/api/loop/welfare/task/save/task/award/jform";
    public String gashaponAwardPoolUrl = ApiConfig.baseUrl + "/api/loop/gashapon/get/award/pool/jform";
    public String drawNumUrl = ApiConfig.baseUrl + "/api/loop/welfare/task/get/draw/num/jform";
    public String firstRechargeButtonUrl = ApiConfig.baseUrl + "/api/loop/gift/first/recharge/button/jform";
    public String newUserConsumeButtonUrl = ApiConfig.baseUrl + "/api/loop/chat/get/new/user/consume/button/jform";
    public String newUserConsumeButtonV2Url = ApiConfig.baseUrl + "/api/loop/chat/get/new/user/consume/button/v2/jform";

    public String chatGreetInfoUrl = ApiConfig.baseUrl + "/api/loop/chat/get/greet/info/jform";
    public String saveGreetRecordUrl = ApiConfig.baseUrl + "/api/loop/chat/save/greet/record/jform";
    public String personGreetInfoUrl = ApiConfig.baseUrl + "/api/loop/chat/get/person/greet/info/jform";
    public String savePersonGreetRecordUrl = ApiConfig.baseUrl + "/api/loop/chat/save/person/greet/record/jform";
    public String slideRoomListUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/slide/room/list/jform";
    public String specialGiftListUrl = ApiConfig.baseUrl + "/api/loop/gift/get/special/gift/list/jform";
    public String roomInteractionGiftListUrl = ApiConfig.baseUrl + "/api/loop/gift/get/room/interaction/gift/list/jform";
    public String expertSendMsgUrl = ApiConfig.baseUrl + "/api/loop/netease/expert/send/msg/jform";
    public String myNavMenuUrl = ApiConfig.baseUrl + "/api/loop/show/get/my/nav/menu/jform";
    public String expertRecommendUrl = ApiConfig.baseUrl + "/api/loop/welfare/task/get/expert/recommend/jform";
    public String navBarListUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/nav/bar/list/jform";
    public String navBarListV2Url = ApiConfig.baseUrl + "/api/loop/recommend/get/nav/bar/list/v2/jform";
    public String navBarListV3Url = ApiConfig.baseUrl + "/api/loop/recommend/get/nav/bar/list/v3/jform";
    public String saveDynamicGameRecordUrl = ApiConfig.baseUrl + "/api/loop/gift/save/dynamic/game/record/jform";
    /**
     * This and the next three fields are final, like gameListUrl; the other URL fields are plain
     * public fields that any holder of the shared object can overwrite, which changes the string
     * for every caller until clear.
     */
    public final String sendGreetingNewUrl = ApiConfig.baseUrl + "/api/loop/netease/send/greeting/new/jform";
    public final String sendNewUserCardSwitchUrl = ApiConfig.baseUrl + "/api/loop/chat/get/send/new/user/card/switch/jform";
    public final String sendNewUserCardUrl = ApiConfig.baseUrl + "/api/loop/chat/send/new/user/card/jform";
    public final String receiveToutiaoGiftListUrl = ApiConfig.baseUrl + "/api/loop/gift/get/receive/toutiao/gift/list/jform";
    public String recommendRoomTtCheckUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/recommend/room/TT/check/jform";
    public String recommendRoomIosCheckUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/recommend/room/ios/check/jform";
    public String chatTypeMatchUrl = ApiConfig.baseUrl + "/api/loop/recommend/chat/type/match/jform";
    public String exitChatTypeMatchUrl = ApiConfig.baseUrl + "/api/loop/recommend/exit/chat/type/match/jform";
    public String integralSignNewDisplayUrl = ApiConfig.baseUrl + "/api/loop/integral/sign/new/display/integral/jform";
    public String integralSignNewRewardUrl = ApiConfig.baseUrl + "/api/loop/integral/sign/new/reward/jform";
    public String personRoomAndHotRoomUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/person/room/and/hot/room/jform";

    // user music
    public String addUserMusicUrl = ApiConfig.baseUrl + "/api/loop/music/add/user/music/jform";
    public String editUserMusicUrl = ApiConfig.baseUrl + "/api/loop/music/edit/user/music/jform";
    public String delUserMusicUrl = ApiConfig.baseUrl + "/api/loop/music/del/user/music/jform";
    public String topUserMusicUrl = ApiConfig.baseUrl + "/api/loop/music/top/user/music/jform";
    public String userMusicListUrl = ApiConfig.baseUrl + "/api/loop/music/get/user/music/list/jform";
    public String userMusicPlayUrl = ApiConfig.baseUrl + "/api/loop/music/user/music/play/jform";
    public String existSingerUrl = ApiConfig.baseUrl + "/api/loop/music/exist/singer/jform";

    public String meetHeartUserListUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/meet/heart/user/list/jform";
    public String addMeetHeartUserTimesUrl = ApiConfig.baseUrl + "/api/loop/recommend/add/meet/heart/user/times/jform";
    public String meetHeartUserTimesUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/meet/heart/user/times/jform";
    public String editSkipUrl = ApiConfig.baseUrl + "/api/loop/account/edit/skip/jform";
    public String chatRoomCountryListUrl = ApiConfig.baseUrl + "/api/loop/chat/get/chat/room/country/list/jform";

    // yinyi
    public String existAllowBecomeYinyiUserUrl = ApiConfig.baseUrl + "/api/loop/yinyi/exist/allow/become/yinyi/user/jform";
    public String yinyiUserUrl = ApiConfig.baseUrl + "/api/loop/yinyi/get/yinyi/user/jform";
    public String userYinyiAudioListUrl = ApiConfig.baseUrl + "/api/loop/yinyi/get/user/yinyi/audio/list/jform";
    public String userCollectListUrl = ApiConfig.baseUrl + "/api/loop/yinyi/get/user/collect/list/jform";
    public String yinyiInteractListUrl = ApiConfig.baseUrl + "/api/loop/yinyi/get/yinyi/interact/list/jform";

    public String chatRoomCountryListHotUrl = ApiConfig.baseUrl + "/api/loop/chat/get/chat/room/country/list/hot/jform";
    /**
     * Same getmutualfollowlist segment as mutualFollowListUrl, but with no slots and /jform
     * straight after it, so the two strings address different paths.
     */
    public String mutualFollowListNoArgsUrl = ApiConfig.baseUrl + "/api/loop/person/getmutualfollowlist/jform";
    public String userMutualFollowRelationUrl = ApiConfig.baseUrl + "/api/loop/person/user/mutual/follow/relation/jform";
    /**
     * Equal to dynamicSquareListV2Url, with two %d slots.
     */
    public String dynamicSquareListV2AltUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/dynamic/square/list/v2/%d/%d/jform";
    public String saveGraphicBrowseUrl = ApiConfig.baseUrl + "/api/loop/graphic/save/graphic/browse/jform";

    public String hotTopTagUrl = ApiConfig.baseUrl + "/api/loop/chat/get/hot/top/tag/jform";
    public String hotTopTagV2Url = ApiConfig.baseUrl + "/api/loop/chat/get/hot/top/tag/v2/jform";

    public String skillListHbSkillUrl = ApiConfig.baseUrl + "/api/loop/skill/list/hb/skill/jform";
    public String hbChatRoomHbListUrl = ApiConfig.baseUrl + "/api/loop/hb/get/chat/room/hb/list/jform";
    public String toutiaoTrackActivateUrl = ApiConfig.baseUrl + "/api/loop/toutiao/track/activate/jform";
    public String toutiaoBindImeiUrl = ApiConfig.baseUrl + "/api/loop/toutiao/bind/imei/jform";

    public String toutiaoAdSwitchUrl = ApiConfig.baseUrl + "/api/loop/res/switch/get/toutiao/ad/switch/jform";
    public String radarFriendMatchListUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/radar/friend/match/list/jform";
    public String radarChooseListUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/radar/choose/list/jform";
    public String parentTagListUrl = ApiConfig.baseUrl + "/api/loop/person/get/parent/tag/list/jform";
    public String childTagListUrl = ApiConfig.baseUrl + "/api/loop/person/get/child/tag/list/jform";
    public String saveTagInfoUrl = ApiConfig.baseUrl + "/api/loop/person/save/tag/info/jform";

    public String chatConveneUserUrl = ApiConfig.baseUrl + "/api/loop/chat/convene/user/jform";
    public String chatDoodleConveneUserUrl = ApiConfig.baseUrl + "/api/loop/chat/doodle/convene/user/jform";
    public String doodleGameConveneV2Url = ApiConfig.baseUrl + "/api/loop/doodle/game/convene/V2/jform";
    public String chatConveneHornStateUrl = ApiConfig.baseUrl + "/api/loop/chat/convene/horn/state/jform";
    public String getTagInfoUrl = ApiConfig.baseUrl + "/api/loop/person/get/tag/info/jform";
    public String getMoodImgListUrl = ApiConfig.baseUrl + "/api/loop/person/get/mood/img/list/jform";
    public String saveUserMoodStateUrl = ApiConfig.baseUrl + "/api/loop/person/save/user/mood/state/jform";
    public String getToutiaoRoomIdUrl = ApiConfig.baseUrl + "/api/loop/chat/get/toutiao/room/id/jform";
    public String pushToutiaoMsgUrl = ApiConfig.baseUrl + "/api/loop/chat/push/toutiao/msg/jform";
    public String pushToutiaoHbMsgUrl = ApiConfig.baseUrl + "/api/loop/chat/push/toutiao/hb/msg/jform";
    public String getToutiaoMsgPriceUrl = ApiConfig.baseUrl + "/api/loop/chat/get/toutiao/msg/price/jform";
    public String getToutiaoAddMsgPriceUrl = ApiConfig.baseUrl + "/api/loop/chat/get/toutiao/add/msg/price/jform";
    public String getToutiaoBroadcastMsgUrl = ApiConfig.baseUrl + "/api/loop/chat/get/toutiao/broadcast/msg/jform";
    public String getCurrentRoomIdUrl = ApiConfig.baseUrl + "/api/loop/chat/get/current/room/id/jform";
    public String getMakingFriendTagV2Url = ApiConfig.baseUrl + "/api/loop/person/get/making/friend/tag/v2/jform";
    public String makingFriendMatchUrl = ApiConfig.baseUrl + "/api/loop/recommend/making/friend/match/jform";
    public String getDefaultProfilePathUrl = ApiConfig.baseUrl + "/api/loop/account/get/default/profilepath/jform";
    public String getRandomProfilePathUrl = ApiConfig.baseUrl + "/api/loop/account/get/random/profilepath/jform";

    // 速配相关接口
    public String starMatchPoolUrl = ApiConfig.baseUrl + "/api/loop/recommend/star/match/pool/jform";
    public String starMatchPoolV2Url = ApiConfig.baseUrl + "/api/loop/recommend/star/match/pool/v2/jform";
    public String star1v1MatchUrl = ApiConfig.baseUrl + "/api/loop/recommend/star/1v1/match/jform";
    public String star1v1MatchV2Url = ApiConfig.baseUrl + "/api/loop/recommend/star/1v1/match/v2/jform";

    public String saveTagClickDataUrl = ApiConfig.baseUrl + "/api/loop/person/save/tag/click/data/jform";
    public String searchHotRoomUrl = ApiConfig.baseUrl + "/api/loop/recommend/search/hot/room/jform";
    public String getCtBroadcastInfoUrl = ApiConfig.baseUrl + "/api/loop/chat/get/ct/broadcast/info/jform";
    public String pushCtMsgUrl = ApiConfig.baseUrl + "/api/loop/chat/push/ct/msg/jform";
    public String pushCtMsgV2Url = ApiConfig.baseUrl + "/api/loop/chat/push/ct/msg/v2/jform";
    public String getRoomCtMicroListUrl = ApiConfig.baseUrl + "/api/loop/chat/get/room/ct/micro/list/jform";


    public String collectTrackUrl = ApiConfig.baseUrl + "/api/loop/person/collect/track/jform";
    public String myVisitorsUrl = ApiConfig.baseUrl + "/api/loop/person/my/visitors/jform";
    public String getCtStateInfoUrl = ApiConfig.baseUrl + "/api/loop/chat/get/ct/state/info/jform";
    public String saveCtSendGiftRecordUrl = ApiConfig.baseUrl + "/api/loop/gift/save/ct/send/gift/record/jform";
    public String sayHelloRandomUrl = ApiConfig.baseUrl + "/api/loop/person/say/hello/random/jform";
    public String getCtSendGiftRecordUrl = ApiConfig.baseUrl + "/api/loop/chat/get/ct/send/gift/record/jform";
    public String graphicSuperiorListUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/superior/list/jform";
    public String getFinalClickTagUrl = ApiConfig.baseUrl + "/api/loop/person/get/final/click/tag/jform";
    public String barrageDataUrl = ApiConfig.baseUrl + "/api/loop/person/barrage/data/jform";
    public String barrageDataCollectUrl = ApiConfig.baseUrl + "/api/loop/person/barrage/data/collect/jform";
    public String getMakingFriendMsgUrl = ApiConfig.baseUrl + "/api/loop/person/get/making/friend/msg/jform";
    public String saveMakingFriendMsgUrl = ApiConfig.baseUrl + "/api/loop/person/save/making/friend/msg/jform";
    public String personalPushSwitchV2Url = ApiConfig.baseUrl + "/api/loop/res/switch/personal/push/switch/v2/jform";
    public String recommendUserInfoListUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/recommend/user/info/list/jform";
    public String recommendAudioUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/recommend/audio/jform";
    public String tabYinyiAudioListUrl = ApiConfig.baseUrl + "/api/loop/yinyi/get/tab/yinyi/audio/list/jform";
    public String saveYinyiPraiseUrl = ApiConfig.baseUrl + "/api/loop/yinyi/save/yinyi/praise/jform";
    public String saveYinyiCollectUrl = ApiConfig.baseUrl + "/api/loop/yinyi/save/yinyi/collect/jform";
    public String recommendUserDetailInfoUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/recommend/user/detail/info/jform";
    public String randomRecommendUserListUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/random/recommend/user/list/jform";
    public String doodleMicrophoneListUrl = ApiConfig.baseUrl + "/api/loop/chat/get/doodle/microphone/list/jform";
    public String mutualFollowListV2Url = ApiConfig.baseUrl + "/api/loop/person/getmutualfollowlistV2/jform";
    public String doodleRecommendRoomUrl = ApiConfig.baseUrl + "/api/loop/chat/doodle/recommend/room/jform";


    public String gameRandomRoomUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/game/random/room/jform";

    /**
     * Same path as `doodleGameTextDupUrl` in the doodle-game group.
     */
    public String doodleGameTextUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/get/text/jform";
    public String doodleUserGameStateUrl = ApiConfig.baseUrl + "/api/loop/doodle/game/get/user/game/state/jform";
    public String userCharactorTagMatchListUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/user/charactor/tag/match/list/jform";
    public String yinyiTagsUrl = ApiConfig.baseUrl + "/api/loop/yinyi/get/tags/jform";
    public String otherUserYinyiAudioListUrl = ApiConfig.baseUrl + "/api/loop/yinyi/get/other/user/yinyi/audio/list/jform";
    public String yinyiAcceptGiftListUrl = ApiConfig.baseUrl + "/api/loop/yinyi/get/yinyi/accept/gift/list/jform";
    public String yinyiPraiseListUrl = ApiConfig.baseUrl + "/api/loop/yinyi/get/yinyi/praise/list/jform";
    public String yinyiListenListUrl = ApiConfig.baseUrl + "/api/loop/yinyi/get/yinyi/listen/list/jform";
    public String yinyiListenRecordUrl = ApiConfig.baseUrl + "/api/loop/yinyi/get/yinyi/listen/record/jform";
    public String yinyiCommentListUrl = ApiConfig.baseUrl + "/api/loop/yinyi/get/yinyi/comment/list/jform";
    public String listenYinyiUrl = ApiConfig.baseUrl + "/api/loop/yinyi/listen/yinyi/jform";
    public String saveYinyiCommentUrl = ApiConfig.baseUrl + "/api/loop/yinyi/save/yinyi/comment/jform";


    public String yinyiGiftRecordUrl = ApiConfig.baseUrl + "/api/loop/yinyi/get/yinyi/gift/record/jform";
    public String sendYinyiGiftUrl = ApiConfig.baseUrl + "/api/loop/yinyi/send/yinyi/gift/jform";
    public String addUserCharactorTagMatchUrl = ApiConfig.baseUrl + "/api/loop/recommend/add/user/charactor/tag/match/jform";
    public String addUserCharactorTagMatchMsgUrl = ApiConfig.baseUrl + "/api/loop/recommend/add/user/charactor/tag/match/msg/jform";
    public String dictionaryByParentCodeUrl = ApiConfig.baseUrl + "/api/loop/dictionary/data/by/parent/code/jform";
    public String fishingDriftingBottleUrl = ApiConfig.baseUrl + "/api/loop/drifting/bottle/fishing/drifting/bottle/jform";
    public String throwDriftingBottleUrl = ApiConfig.baseUrl + "/api/loop/drifting/bottle/throw/drifting/bottle/jform";
    public String getThrowTimesUrl = ApiConfig.baseUrl + "/api/loop/drifting/bottle/get/throw/times/jform";
    public String getFishingTimesUrl = ApiConfig.baseUrl + "/api/loop/drifting/bottle/get/fishing/times/jform";
    public String driftingBottleInfoUrl = ApiConfig.baseUrl + "/api/loop/drifting/bottle/drifting/bottle/info/jform";
    public String choiceFishingUserUrl = ApiConfig.baseUrl + "/api/loop/drifting/bottle/choice/fishing/user/jform";
    public String updateDriftingUserStateUrl = ApiConfig.baseUrl + "/api/loop/drifting/bottle/update/user/state/jform";
    public String commentDriftingBottleUrl = ApiConfig.baseUrl + "/api/loop/drifting/bottle/comment/drifting/bottle/jform";
    public String destroyDriftingBottleUrl = ApiConfig.baseUrl + "/api/loop/drifting/bottle/destroy/drifting/bottle/jform";
    public String getUserIdAuthNameIdCardUrl = ApiConfig.baseUrl + "/api/loop/account/get/userid/auth/name/id/card/jform";

    public String onlineFollowListUrl = ApiConfig.baseUrl + "/api/loop/person/online/follow/list/jform";
    public String recommendCloseRoomUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/recommend/room/close/room/jform";
    public String getBanMsgBroadcastStateUrl = ApiConfig.baseUrl + "/api/loop/chat/get/ban/msg/broadcast/state/jform";
    public String functionSwitchInfoUrl = ApiConfig.baseUrl + "/api/loop/res/switch/function/switch/info/jform";
    public String chatRoomAreaListUrl = ApiConfig.baseUrl + "/api/loop/chat/get/chat/room/area/list/jform";
    public String chatRoomByCountryV2Url = ApiConfig.baseUrl + "/api/loop/chat/get/chat/room/by/countryV2/jform";

    // ================================
    // 签到和每日任务
    // ================================
    public String videoGraphicListUrl = ApiConfig.baseUrl + "/api/loop/graphic/get/video/graphic/list/jform";
    /**
     * Fetching is at v4 and saving at v5, both glued to the segment; each version is its own
     * literal, so bumping one does not move the other.
     */
    public String getSignActivityV4Url = ApiConfig.baseUrl + "/api/loop/activity/getSignActivity/v4/jform";
    public String saveSignActivityV5Url = ApiConfig.baseUrl + "/api/loop/activity/saveSignActivity/v5/jform";



    public String dailyTaskListUrl = ApiConfig.baseUrl + "/api/loop/activity/get/daily/task/list/jform";
    public String receiveTaskRewardUrl = ApiConfig.baseUrl + "/api/loop/activity/receive/task/reward/jform";

    public String newUserTaskListUrl = ApiConfig.baseUrl + "/api/loop/activity/get/newUser/task/list/jform";
    public String receiveNewUserTaskRewardUrl = ApiConfig.baseUrl + "/api/loop/activity/receive/newUsertask/reward/jform";

    /**
     * Fixed path under /activity, like the task list and reward endpoints above.
     */
    public String isCompleteNewUserTaskUrl = ApiConfig.baseUrl + "/api/loop/activity/isCompleteNewuserTask/jform";


    // ================================
    // 个人主页点赞
    // ================================
    public String saveUserHomePageLikeUrl = ApiConfig.baseUrl + "/api/loop/account/save/user/home/page/like/jform";
    public String isUserHomePageLikeUrl = ApiConfig.baseUrl + "/api/loop/account/get/is/user/home/page/like/jform";
    public String userHomePageLikeListUrl = ApiConfig.baseUrl + "/api/loop/account/get/user/home/page/like/list/jform";


    // ================================
    // 个人标签
    // ================================
    public String personUrl = ApiConfig.baseUrl + "/api/loop/person/jform";
    public String getTagListUrl = ApiConfig.baseUrl + "/api/loop/person/get/tag/list/jform";
    public String getMyTagListUrl = ApiConfig.baseUrl + "/api/loop/person/get/my/tag/list/jform";
    public String createMyTagUrl = ApiConfig.baseUrl + "/api/loop/person/create/my/tag/jform";
    public String selectMyTagUrl = ApiConfig.baseUrl + "/api/loop/person/select/my/tag/jform";


    public String getAnchorShowUrl = ApiConfig.baseUrl + "/api/loop/recommend/get/anchor/show/jform";

    // ================================
    // 扭蛋
    // ================================
    public String receiveGashaponCountUrl = ApiConfig.baseUrl + "/api/loop/gashapon/receive/gashapon/count/jform";

    // 荣耀阁相关接口
    public String honorPavilionProgressUrl = ApiConfig.baseUrl + "/api/loop/gift/honor/pavilion/progress/jform";
    public String honorPavilionDetailUrl = ApiConfig.baseUrl + "/api/loop/gift/honor/pavilion/detail/jform";
    public String honorPavilionSupportersUrl = ApiConfig.baseUrl + "/api/loop/gift/honor/pavilion/supporters/jform";


    // ================================
    // 必须格式化的接口
    // ================================
    public String formatAlbumUrl(String orientation, String sort, int at, int count) {
        // albumModelUrl has exactly four specifiers matching the four arguments; if the field were
        // reassigned with fewer, String.format would ignore the extras, and with more it would
        // throw MissingFormatArgumentException.
        return String.format(albumModelUrl, orientation, sort, at, count);
    }
}
