package com.welvidor.ivp.core.data;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

@SuppressWarnings("ALL")
/**
 * Starting point for all ObjectBox operations.
 * <p>
 * Call {@link #builder()} to get a {@link BoxStoreBuilder} to construct a ObjectBox {@link io.objectbox.BoxStore}.
 */
public class MyObjectBox {

    /**
     * Builds the binary schema passed to BoxStoreBuilder. Entity and property IDs and UIDs must
     * agree with the matching _ classes and with the model already stored on the device. ObjectBox
     * identifies entities and properties by UID, so a changed UID is taken as a new entity or
     * property, not a rename.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();

        // Last entity, index and relation IDs, UIDs
        modelBuilder.lastEntityId(26, 5975066830457949958L);
        // The only index, ID 1, is the one on NewUser.userId. lastEntityId above is 26, the
        // FateInfo entity, with the same UID. Entity IDs leave gaps (4, 5, 7, 10 to
        // 14, 16, 17, 23), so a new entity takes 27, not a gap.
        modelBuilder.lastIndexId(1, 400349387254365522L);
        // 0 means no relation has been defined; none of the entities below declares one.
        modelBuilder.lastRelationId(0, 0L);

        // Listed in the same order as the registrations in builder(). Every entity built here also
        // needs its _ instance registered there.
        buildEntityAccountInfo(modelBuilder);
        buildEntityAudioOrder(modelBuilder);
        buildEntityCar(modelBuilder);
        buildEntityFateInfo(modelBuilder);
        buildEntityFocusId(modelBuilder);
        buildEntityNewUser(modelBuilder);
        buildEntityRemoteIMUser(modelBuilder);
        buildEntityRemoteSocialGift(modelBuilder);
        buildEntityShieldId(modelBuilder);
        buildEntityShutupUser(modelBuilder);
        buildEntitySvgaCar(modelBuilder);
        buildEntityUnreadConversationHint(modelBuilder);
        buildEntityUrls(modelBuilder);
        buildEntityUser(modelBuilder);
        buildEntityUserCard(modelBuilder);

        return modelBuilder.build();
    }

    /**
     * lastPropertyId 12 is loginToken, with the same UID. IDs 7 and 11 are absent, so a new
     * property takes 13.
     */
    private static void buildEntityAccountInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AccountInfo");
        entityBuilder.id(2, 4788712765429582039L).lastPropertyId(12, 42574545234939501L); // Entity IDs, UIDs
        // Entity flag 1 lets ObjectBox create the object through its no-argument constructor.
        // AudioOrder, FocusId and several others do not set it.
        entityBuilder.flags(1); // Flags

        // Flag 1 marks the ID property. Type 6 is long, 5 is int and 9 is String, matching the
        // Java types in Car_ and FocusId_.
        entityBuilder.property("id", 6).id(1, 2753612203339254929L).flags(1); // Property IDs, UIDs, Flags
        // Declaration order differs from ID order. Each property carries its own ID, so userId
        // keeps ID 8 while listed second.
        entityBuilder.property("userId", 5).id(8, 1734442155319707667L); // Property IDs, UIDs
        entityBuilder.property("account", 9).id(2, 8237743100967326370L); // Property IDs, UIDs
        entityBuilder.property("password", 23).id(3, 1341921133762755052L); // Property IDs, UIDs
        entityBuilder.property("avatar", 9).id(4, 5202349436512962797L); // Property IDs, UIDs
        entityBuilder.property("isMobile", 1).id(5, 4271229773568992044L); // Property IDs, UIDs
        entityBuilder.property("nickname", 9).id(6, 9043194669667203355L); // Property IDs, UIDs
        entityBuilder.property("loginTime", 6).id(9, 1246468754692829232L); // Property IDs, UIDs
        entityBuilder.property("openId", 9).id(10, 8733996969568314463L); // Property IDs, UIDs
        entityBuilder.property("loginToken", 9).id(12, 42574545234939501L); // Property IDs, UIDs
        entityBuilder.entityDone();
    }

    private static void buildEntityAudioOrder(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AudioOrder");
        // lastPropertyId 10 is anonymous, which is listed before state (8) and receiverUserId (9).
        // The ID, not the position, is what counts.
        entityBuilder.id(15, 6219763468772495141L).lastPropertyId(10, 3495228889839291854L); // Entity IDs, UIDs
        entityBuilder.property("id", 6).id(1, 7812712366681401095L).flags(1); // Property IDs, UIDs, Flags
        entityBuilder.property("inviteId", 9).id(2, 7254174194128696535L); // Property IDs, UIDs
        entityBuilder.property("expireTime", 6).id(3, 6550224662448604028L); // Property IDs, UIDs
        entityBuilder.property("formatTime", 9).id(4, 8810554435915265862L); // Property IDs, UIDs
        entityBuilder.property("aliasId", 9).id(5, 4228206464707558189L); // Property IDs, UIDs
        entityBuilder.property("avatar", 9).id(6, 1793358511763510142L); // Property IDs, UIDs
        entityBuilder.property("nickname", 9).id(7, 4466313727994208720L); // Property IDs, UIDs
        entityBuilder.property("anonymous", 1).id(10, 3495228889839291854L); // Property IDs, UIDs
        entityBuilder.property("state", 5).id(8, 9132160953094468981L); // Property IDs, UIDs
        entityBuilder.property("receiverUserId", 9).id(9, 15828107436034613L); // Property IDs, UIDs
        entityBuilder.entityDone();
    }

    /**
     * Must match Car_: entity ID 3, the property IDs and the types. carId holds the highest ID, 8,
     * so lastPropertyId is 8 with carId's UID.
     */
    private static void buildEntityCar(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Car");
        entityBuilder.id(3, 4797163732245692552L).lastPropertyId(8, 6522409320406719020L); // Entity IDs, UIDs
        entityBuilder.flags(1); // Flags
        entityBuilder.property("id", 6).id(1, 7285352725227199816L).flags(1); // Property IDs, UIDs, Flags
        entityBuilder.property("carId", 5).id(8, 6522409320406719020L); // Property IDs, UIDs
        entityBuilder.property("desc", 9).id(2, 4864809016670976652L); // Property IDs, UIDs
        entityBuilder.property("canBuy", 5).id(3, 8498013457129553987L); // Property IDs, UIDs
        entityBuilder.property("days", 5).id(4, 5761747240083340471L); // Property IDs, UIDs
        entityBuilder.property("gold", 5).id(5, 3871746975505634560L); // Property IDs, UIDs
        entityBuilder.property("remark", 9).id(6, 9093569572174279798L); // Property IDs, UIDs
        entityBuilder.property("name", 9).id(7, 2156634890558539242L); // Property IDs, UIDs
        entityBuilder.entityDone();
    }

    private static void buildEntityFateInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FateInfo");
        entityBuilder.id(26, 5975066830457949958L).lastPropertyId(9, 1563137634224651171L); // Entity IDs, UIDs
        entityBuilder.flags(1); // Flags
        entityBuilder.property("id", 6).id(1, 7404969757406807005L).flags(1); // Property IDs, UIDs, Flags
        entityBuilder.property("logId", 5).id(2, 3872463074078175935L); // Property IDs, UIDs
        entityBuilder.property("ownerId", 5).id(3, 5980391286074292569L); // Property IDs, UIDs
        entityBuilder.property("otherUserId", 9).id(4, 2553220645152557816L); // Property IDs, UIDs
        entityBuilder.property("nickName", 9).id(5, 515103605411151252L); // Property IDs, UIDs
        entityBuilder.property("avatar", 9).id(6, 2069509579395512385L); // Property IDs, UIDs
        entityBuilder.property("content", 9).id(7, 984580077761443992L); // Property IDs, UIDs
        entityBuilder.property("unreadCount", 5).id(8, 6658567146436695634L); // Property IDs, UIDs
        entityBuilder.property("updateTime", 6).id(9, 1563137634224651171L); // Property IDs, UIDs
        entityBuilder.entityDone();
    }

    private static void buildEntityFocusId(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FocusId");
        // Must match FocusId_: entity 18, id as property 1, userId as property 2.
        entityBuilder.id(18, 4891140599745983235L).lastPropertyId(2, 8103877247748176050L); // Entity IDs, UIDs
        entityBuilder.property("id", 6).id(1, 1258239586419481800L).flags(1); // Property IDs, UIDs, Flags
        entityBuilder.property("userId", 9).id(2, 8103877247748176050L); // Property IDs, UIDs
        entityBuilder.entityDone();
    }

    private static void buildEntityNewUser(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NewUser");
        // lastPropertyId 4 is newUser, with the same UID.
        entityBuilder.id(1, 2838424233080577586L).lastPropertyId(4, 1089294547837621731L); // Entity IDs, UIDs
        entityBuilder.flags(1); // Flags
        entityBuilder.property("id", 6).id(1, 5494310314642684596L).flags(1); // Property IDs, UIDs, Flags
        // Flags 40 are indexed (8) plus unique (32). The index gets ID 1, which lastIndexId
        // records, so a put with a userId already stored fails.
        entityBuilder.property("userId", 5).id(2, 2290802122817721051L).flags(40) // Property IDs, UIDs, Flags
                .indexId(1, 400349387254365522L); // Index IDs, UID
        entityBuilder.property("registTime", 6).id(3, 9104950926033448956L); // Property IDs, UIDs
        // Type 1 is boolean; NewUserCursor stores it as 1 or 0 in a long slot.
        entityBuilder.property("newUser", 1).id(4, 1089294547837621731L); // Property IDs, UIDs
        entityBuilder.entityDone();
    }

    private static void buildEntityRemoteIMUser(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RemoteIMUser");
        // lastPropertyId is 21 but the highest listed ID is 20. IDs 17 and 21 are absent, so a new
        // property takes 22.
        entityBuilder.id(20, 8060925388098255962L).lastPropertyId(21, 6174669675738014447L); // Entity IDs, UIDs
        entityBuilder.property("id", 6).id(1, 5626579317177999698L).flags(1); // Property IDs, UIDs, Flags
        entityBuilder.property("userId", 9).id(2, 6400555526390820083L); // Property IDs, UIDs
        entityBuilder.property("nickname", 9).id(3, 4248797613103197306L); // Property IDs, UIDs
        entityBuilder.property("avatar", 9).id(4, 7679933766074997443L); // Property IDs, UIDs
        entityBuilder.property("bgAvatar", 9).id(18, 3020267405454656249L); // Property IDs, UIDs
        entityBuilder.property("level", 5).id(5, 5297742444028341012L); // Property IDs, UIDs
        entityBuilder.property("richLevel", 5).id(6, 3082389586692209908L); // Property IDs, UIDs
        entityBuilder.property("authentication", 5).id(7, 2500204740914046949L); // Property IDs, UIDs
        entityBuilder.property("goodnum", 5).id(8, 1407975653767755785L); // Property IDs, UIDs
        entityBuilder.property("vip", 5).id(9, 3020366470410119035L); // Property IDs, UIDs
        entityBuilder.property("alias", 5).id(10, 1283002719197313253L); // Property IDs, UIDs
        entityBuilder.property("targetId", 9).id(11, 1884902236758849670L); // Property IDs, UIDs
        entityBuilder.property("closeness", 5).id(12, 6387266444665462103L); // Property IDs, UIDs
        entityBuilder.property("cpLevel", 5).id(13, 7342425141301902839L); // Property IDs, UIDs
        entityBuilder.property("operator", 5).id(14, 8050695511606643176L); // Property IDs, UIDs
        entityBuilder.property("member", 5).id(15, 6076994567334983998L); // Property IDs, UIDs
        entityBuilder.property("weiXinUser", 5).id(16, 8336018561475415490L); // Property IDs, UIDs
        entityBuilder.property("vipType", 5).id(19, 352616403818614113L); // Property IDs, UIDs
        entityBuilder.property("isFriend", 5).id(20, 340357159555721502L); // Property IDs, UIDs
        entityBuilder.entityDone();
    }

    private static void buildEntityRemoteSocialGift(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RemoteSocialGift");
        entityBuilder.id(25, 1771219992885185002L).lastPropertyId(6, 5321602612957788351L); // Entity IDs, UIDs
        entityBuilder.flags(1); // Flags
        entityBuilder.property("id", 6).id(1, 7748382160773796256L).flags(1); // Property IDs, UIDs, Flags
        entityBuilder.property("giftSn", 5).id(2, 6190375734190822435L); // Property IDs, UIDs
        entityBuilder.property("giftName", 9).id(3, 3723047695750145551L); // Property IDs, UIDs
        entityBuilder.property("giftSendCur", 5).id(4, 3146586861376569942L); // Property IDs, UIDs
        entityBuilder.property("weiXinType", 5).id(5, 3065412498870660400L); // Property IDs, UIDs
        entityBuilder.property("notShowGift", 1).id(6, 5321602612957788351L); // Property IDs, UIDs
        entityBuilder.entityDone();
    }

    private static void buildEntityShieldId(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ShieldId");
        // Same shape as FocusId: id as property 1 and a String userId as property 2.
        entityBuilder.id(19, 438270592241465615L).lastPropertyId(2, 5872971976842343674L); // Entity IDs, UIDs
        entityBuilder.property("id", 6).id(1, 9039915226941042518L).flags(1); // Property IDs, UIDs, Flags
        entityBuilder.property("userId", 9).id(2, 5872971976842343674L); // Property IDs, UIDs
        entityBuilder.entityDone();
    }

    private static void buildEntityShutupUser(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ShutupUser");
        entityBuilder.id(9, 1548769035863871906L).lastPropertyId(3, 8458250529006281676L); // Entity IDs, UIDs
        // Flags 129 are ID (1) plus self-assignable (128), so a put may carry a caller-chosen
        // non-zero ID instead of getting a generated one.
        entityBuilder.property("id", 6).id(1, 3489454234781304844L).flags(129); // Property IDs, UIDs, Flags
        entityBuilder.property("roomId", 9).id(2, 2011448746204905657L); // Property IDs, UIDs
        entityBuilder.property("shutupTimeMillis", 6).id(3, 8458250529006281676L); // Property IDs, UIDs
        entityBuilder.entityDone();
    }

    private static void buildEntitySvgaCar(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SvgaCar");
        entityBuilder.id(21, 4727271912426678083L).lastPropertyId(3, 3156157824863949131L); // Entity IDs, UIDs
        entityBuilder.property("id", 6).id(1, 7977119450891813213L).flags(1); // Property IDs, UIDs, Flags
        entityBuilder.property("carSn", 6).id(2, 1294542243144904077L); // Property IDs, UIDs
        entityBuilder.property("tips", 9).id(3, 3156157824863949131L); // Property IDs, UIDs
        entityBuilder.entityDone();
    }

    private static void buildEntityUnreadConversationHint(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UnreadConversationHint");
        // This is entity 24, the one named by lastEntityId; its UID must stay equal to the one
        // given there.
        entityBuilder.id(24, 1706947263158936036L).lastPropertyId(6, 7023238983407236128L); // Entity IDs, UIDs
        // latestMessageId is the ID property and self-assignable (129), so stored rows can be
        // keyed by an ID the caller supplies.
        entityBuilder.property("latestMessageId", 6).id(1, 2520597794841117273L).flags(129); // Property IDs, UIDs, Flags
        entityBuilder.property("sentTime", 6).id(2, 3319767404272873353L); // Property IDs, UIDs
        entityBuilder.property("targetId", 9).id(3, 6724458470432467210L); // Property IDs, UIDs
        entityBuilder.property("avatar", 9).id(4, 2974610836041216906L); // Property IDs, UIDs
        entityBuilder.property("nickname", 9).id(5, 35091531063683850L); // Property IDs, UIDs
        entityBuilder.property("content", 9).id(6, 7023238983407236128L); // Property IDs, UIDs
        entityBuilder.entityDone();
    }

    private static void buildEntityUrls(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Urls");
        // lastPropertyId 18 is h5static. ID 11 is absent, and cdnUrl (15) and proxyUrl (16) sit
        // among lower IDs.
        entityBuilder.id(6, 575910599955743824L).lastPropertyId(18, 7154130471332000319L); // Entity IDs, UIDs
        entityBuilder.flags(1); // Flags

        entityBuilder.property("id", 6).id(1, 8657956153229160391L).flags(1); // Property IDs, UIDs, Flags
        entityBuilder.property("zoneId", 5).id(2, 6458359508120271567L); // Property IDs, UIDs
        entityBuilder.property("baseUrl", 9).id(3, 1492644055815700671L); // Property IDs, UIDs
        entityBuilder.property("gameNNUrl", 9).id(4, 4969338685300391660L); // Property IDs, UIDs
        entityBuilder.property("gameCCUrl", 9).id(5, 418590170539739238L); // Property IDs, UIDs
        entityBuilder.property("gameRollerUrl", 9).id(6, 8965980279620295622L); // Property IDs, UIDs
        entityBuilder.property("gameLootUrl", 9).id(7, 9113658084007110084L); // Property IDs, UIDs
        entityBuilder.property("gameWulinUrl", 9).id(8, 4851625641980415520L); // Property IDs, UIDs
        entityBuilder.property("weixinUrl", 9).id(9, 6734231110095430094L); // Property IDs, UIDs
        entityBuilder.property("newWeixinUrl", 9).id(10, 5632106651380198544L); // Property IDs, UIDs
        entityBuilder.property("cdnUrl", 9).id(15, 1842976494444489056L); // Property IDs, UIDs
        entityBuilder.property("staticUrl", 9).id(12, 1672035431996738806L); // Property IDs, UIDs
        entityBuilder.property("proxyUrl", 9).id(16, 7546546356213367570L); // Property IDs, UIDs
        entityBuilder.property("imUrl", 9).id(13, 5730922938822782999L); // Property IDs, UIDs
        entityBuilder.property("webSocketUrl", 9).id(14, 2930968650303331376L); // Property IDs, UIDs
        entityBuilder.property("weimaiapi", 9).id(17, 347186674248213589L); // Property IDs, UIDs
        entityBuilder.property("h5static", 9).id(18, 7154130471332000319L); // Property IDs, UIDs
        entityBuilder.entityDone();
    }

    private static void buildEntityUser(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("User");
        // lastPropertyId 52 is pushNotification. IDs 5, 6, 18, 19, 43 and 46 to 48 are absent, so
        // a new property takes 53.
        entityBuilder.id(8, 2064619372189460309L).lastPropertyId(52, 5811668421208716383L); // Entity IDs, UIDs
        entityBuilder.flags(1); // Flags

        // The ID is self-assignable (flags 129), unlike AccountInfo, Car and Urls, which use flag
        // 1 alone.
        entityBuilder.property("id", 6).id(1, 2901406067637314615L).flags(129); // Property IDs, UIDs, Flags
        entityBuilder.property("account", 9).id(37, 849373197989496800L); // Property IDs, UIDs
        entityBuilder.property("accType", 5).id(2, 6969899199637853377L); // Property IDs, UIDs
        entityBuilder.property("avatarUrl", 9).id(3, 5993586563991922433L); // Property IDs, UIDs
        entityBuilder.property("charmLevel", 5).id(4, 146109241687479115L); // Property IDs, UIDs
        entityBuilder.property("firstChargeTimes", 5).id(7, 1616378213090537443L); // Property IDs, UIDs
        entityBuilder.property("followerUser", 5).id(8, 3735211624957722485L); // Property IDs, UIDs
        entityBuilder.property("goodnum", 5).id(9, 8841409126790456975L); // Property IDs, UIDs
        entityBuilder.property("guajiTimes", 5).id(10, 4926741659015814057L); // Property IDs, UIDs
        entityBuilder.property("hasRecharged", 5).id(11, 3072956908060498526L); // Property IDs, UIDs
        entityBuilder.property("imToken", 9).id(38, 1852574138433551425L); // Property IDs, UIDs
        entityBuilder.property("is2WeekUser", 5).id(12, 4423290142338995826L); // Property IDs, UIDs
        entityBuilder.property("is3DayUser", 5).id(13, 4855206820878457894L); // Property IDs, UIDs
        entityBuilder.property("isAuthenticated", 5).id(14, 8543725859757913564L); // Property IDs, UIDs
        entityBuilder.property("isNewer", 5).id(15, 8308540423506141980L); // Property IDs, UIDs
        entityBuilder.property("level", 5).id(16, 3831480869298861440L); // Property IDs, UIDs
        entityBuilder.property("liveHostNum", 5).id(17, 5227339596174794655L); // Property IDs, UIDs
        entityBuilder.property("mediaUpUrl", 9).id(20, 1229853075531308264L); // Property IDs, UIDs
        entityBuilder.property("mobileNo", 9).id(21, 7567202836609466569L); // Property IDs, UIDs
        entityBuilder.property("mobileRoomId", 9).id(39, 8014451135207873096L); // Property IDs, UIDs
        entityBuilder.property("myUrl", 9).id(22, 8767177192494190803L); // Property IDs, UIDs
        entityBuilder.property("nickName", 9).id(23, 7539438558129277995L); // Property IDs, UIDs
        entityBuilder.property("openId", 9).id(24, 3115117449568607149L); // Property IDs, UIDs
        entityBuilder.property("password", 9).id(25, 8204919553613933213L); // Property IDs, UIDs
        entityBuilder.property("richLevel", 5).id(26, 7793258206582594383L); // Property IDs, UIDs
        entityBuilder.property("sessionId", 9).id(27, 2588142168120188865L); // Property IDs, UIDs
        entityBuilder.property("shareEmceeId", 9).id(28, 195106164945971605L); // Property IDs, UIDs
        entityBuilder.property("token", 9).id(29, 813265758949294947L); // Property IDs, UIDs
        entityBuilder.property("type", 5).id(30, 3220090551471705017L); // Property IDs, UIDs
        entityBuilder.property("uid", 5).id(31, 6151184340442406080L); // Property IDs, UIDs
        entityBuilder.property("uploadUrl", 9).id(32, 8717264814966317785L); // Property IDs, UIDs
        entityBuilder.property("userSecretKey", 9).id(33, 281094005547790439L); // Property IDs, UIDs
        entityBuilder.property("vip", 5).id(34, 5467396140610244019L); // Property IDs, UIDs
        entityBuilder.property("virtualCurrency", 6).id(35, 6598132873394789928L); // Property IDs, UIDs
        entityBuilder.property("wxToken", 9).id(36, 1147684959400481216L); // Property IDs, UIDs
        entityBuilder.property("hide", 5).id(40, 7735382931198288039L); // Property IDs, UIDs
        entityBuilder.property("returnDesc", 9).id(41, 1173744429095237110L); // Property IDs, UIDs
        entityBuilder.property("returnArray", 9).id(42, 5113393059674242217L); // Property IDs, UIDs
        entityBuilder.property("rongIMToken", 9).id(44, 6153565584025910505L); // Property IDs, UIDs
        entityBuilder.property("conchAmount", 6).id(45, 7581140734170764872L); // Property IDs, UIDs
        entityBuilder.property("alias", 1).id(49, 8377698483983833212L); // Property IDs, UIDs
        entityBuilder.property("peiPei", 1).id(50, 6012944924210063434L); // Property IDs, UIDs
        entityBuilder.property("hasWxGift", 1).id(51, 8256412545399971198L); // Property IDs, UIDs
        entityBuilder.property("pushNotification", 1).id(52, 5811668421208716383L); // Property IDs, UIDs
        entityBuilder.entityDone();
    }

    private static void buildEntityUserCard(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserCard");
        // The ID property has ID 6, not 1. ID 1 is absent, and lastPropertyId 8 is occupation.
        entityBuilder.id(22, 1208225757419103817L).lastPropertyId(8, 7231788223461415853L); // Entity IDs, UIDs
        entityBuilder.property("id", 6).id(6, 8576471613905285071L).flags(1); // Property IDs, UIDs, Flags
        entityBuilder.property("targetId", 9).id(7, 1798632189578793447L); // Property IDs, UIDs
        entityBuilder.property("age", 5).id(2, 7148594795576633878L); // Property IDs, UIDs
        entityBuilder.property("location", 9).id(3, 6883506918633400126L); // Property IDs, UIDs
        // Flag 2 is ObjectBox's non-primitive-type flag; no other String property in this model
        // sets it.
        entityBuilder.property("photoList", 9).id(4, 6087137229183754507L).flags(2); // Property IDs, UIDs, Flags
        entityBuilder.property("signature", 9).id(5, 2801676945297828515L); // Property IDs, UIDs
        entityBuilder.property("occupation", 9).id(8, 7231788223461415853L); // Property IDs, UIDs
        entityBuilder.entityDone();
    }

    /** Creates the builder for the ObjectBox {@link io.objectbox.BoxStore} with all entities registered. */
    public static BoxStoreBuilder builder() {
        // getModel() runs on every call, so each builder gets a freshly built schema.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Each _ instance must give the same entity ID and property IDs as its entry in
        // getModel().
        builder.entity(AccountInfo_.__INSTANCE);
        builder.entity(AudioOrder_.__INSTANCE);
        builder.entity(Car_.__INSTANCE);
        builder.entity(FateInfo_.__INSTANCE);
        builder.entity(FocusId_.__INSTANCE);
        builder.entity(NewUser_.__INSTANCE);
        builder.entity(RemoteIMUser_.__INSTANCE);
        builder.entity(RemoteSocialGift_.__INSTANCE);
        builder.entity(ShieldId_.__INSTANCE);
        builder.entity(ShutupUser_.__INSTANCE);
        builder.entity(SvgaCar_.__INSTANCE);
        builder.entity(UnreadConversationHint_.__INSTANCE);
        builder.entity(Urls_.__INSTANCE);
        builder.entity(User_.__INSTANCE);
        builder.entity(UserCard_.__INSTANCE);
        return builder;
    }

}
