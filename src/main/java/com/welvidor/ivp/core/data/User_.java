/*
 * ObjectBox metadata for the User entity. It holds static Property descriptors used to build
 * queries and map fields, plus the cursor factory and id getter the library uses to read and write
 * User objects. Each EntityInfo getter simply returns one of these constants. A Property receives
 * the owning info, an ordinal index, a model property id, the Java type and the field name; the id
 * property also passes true to mark itself as the id. Ordinals run 0 to 43 in declaration order,
 * while model ids are not contiguous. Both ordinals and model ids must match the model the
 * database was built with.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "User". Can be used for QueryBuilder and for referencing DB names.
 */
public final class User_ implements EntityInfo<User> {

  public static final String __DB_NAME = "User";

  /**
   * The entity id identifies User in the stored ObjectBox model and must not be changed on its
   * own.
   */
  public static final int __ENTITY_ID = 8;

  public static final String __ENTITY_NAME = "User";

  public static final Class<User> __ENTITY_CLASS = User.class;

  /**
   * The library calls this factory to create the UserCursor that reads and writes User rows.
   */
  public static final CursorFactory<User> __CURSOR_FACTORY = new UserCursor.Factory();

  /**
   * The id getter is used by the library to read an object's id without reflection.
   */
  @Internal
  public static final UserIdGetter __ID_GETTER = new UserIdGetter();

  /**
   * Must be declared before the Property fields. Static initialisers run in textual order, and
   * each Property takes this instance as its owner; declared later, they would receive null.
   */
  public final static User_ __INSTANCE = new User_();

  /**
   * Ordinal 0 and model id 1. The true flag marks this as the id property, and the final argument
   * is its database name.
   */
  public final static Property<User> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * The ordinal follows declaration order (1), while the model id (37) comes from the entity
   * model, so the two numbers are independent.
   */
  public final static Property<User> account = new Property<>(__INSTANCE, 1, 37, String.class, "account");

  public final static Property<User> accType = new Property<>(__INSTANCE, 2, 2, int.class, "accType");

  public final static Property<User> avatarUrl = new Property<>(__INSTANCE, 3, 3, String.class, "avatarUrl");

  public final static Property<User> charmLevel = new Property<>(__INSTANCE, 4, 4, int.class, "charmLevel");

  public final static Property<User> firstChargeTimes = new Property<>(__INSTANCE, 5, 7, int.class, "firstChargeTimes");

  public final static Property<User> followerUser = new Property<>(__INSTANCE, 6, 8, int.class, "followerUser");

  public final static Property<User> goodnum = new Property<>(__INSTANCE, 7, 9, int.class, "goodnum");

  public final static Property<User> guajiTimes = new Property<>(__INSTANCE, 8, 10, int.class, "guajiTimes");

  public final static Property<User> hasRecharged = new Property<>(__INSTANCE, 9, 11, int.class, "hasRecharged");

  public final static Property<User> imToken = new Property<>(__INSTANCE, 10, 38, String.class, "imToken");

  public final static Property<User> is2WeekUser = new Property<>(__INSTANCE, 11, 12, int.class, "is2WeekUser");

  public final static Property<User> is3DayUser = new Property<>(__INSTANCE, 12, 13, int.class, "is3DayUser");

  public final static Property<User> isAuthenticated = new Property<>(__INSTANCE, 13, 14, int.class, "isAuthenticated");

  public final static Property<User> isNewer = new Property<>(__INSTANCE, 14, 15, int.class, "isNewer");

  public final static Property<User> level = new Property<>(__INSTANCE, 15, 16, int.class, "level");

  public final static Property<User> liveHostNum = new Property<>(__INSTANCE, 16, 17, int.class, "liveHostNum");

  public final static Property<User> mediaUpUrl = new Property<>(__INSTANCE, 17, 20, String.class, "mediaUpUrl");

  public final static Property<User> mobileNo = new Property<>(__INSTANCE, 18, 21, String.class, "mobileNo");

  public final static Property<User> mobileRoomId = new Property<>(__INSTANCE, 19, 39, String.class, "mobileRoomId");

  public final static Property<User> myUrl = new Property<>(__INSTANCE, 20, 22, String.class, "myUrl");

  public final static Property<User> nickName = new Property<>(__INSTANCE, 21, 23, String.class, "nickName");

  public final static Property<User> openId = new Property<>(__INSTANCE, 22, 24, String.class, "openId");

  public final static Property<User> password = new Property<>(__INSTANCE, 23, 25, String.class, "password");

  public final static Property<User> richLevel = new Property<>(__INSTANCE, 24, 26, int.class, "richLevel");

  public final static Property<User> sessionId = new Property<>(__INSTANCE, 25, 27, String.class, "sessionId");

  public final static Property<User> shareEmceeId = new Property<>(__INSTANCE, 26, 28, String.class, "shareEmceeId");

  public final static Property<User> token = new Property<>(__INSTANCE, 27, 29, String.class, "token");

  public final static Property<User> type = new Property<>(__INSTANCE, 28, 30, int.class, "type");

  public final static Property<User> uid = new Property<>(__INSTANCE, 29, 31, int.class, "uid");

  public final static Property<User> uploadUrl = new Property<>(__INSTANCE, 30, 32, String.class, "uploadUrl");

  public final static Property<User> userSecretKey = new Property<>(__INSTANCE, 31, 33, String.class, "userSecretKey");

  public final static Property<User> vip = new Property<>(__INSTANCE, 32, 34, int.class, "vip");

  public final static Property<User> virtualCurrency = new Property<>(__INSTANCE, 33, 35, long.class, "virtualCurrency");

  public final static Property<User> wxToken = new Property<>(__INSTANCE, 34, 36, String.class, "wxToken");

  /**
   * Model ids jump here and again later: 43 and 46 to 48 are not used by any property in this
   * class.
   */
  public final static Property<User> hide = new Property<>(__INSTANCE, 35, 40, int.class, "hide");

  public final static Property<User> returnDesc = new Property<>(__INSTANCE, 36, 41, String.class, "returnDesc");

  public final static Property<User> returnArray = new Property<>(__INSTANCE, 37, 42, String.class, "returnArray");

  public final static Property<User> rongIMToken = new Property<>(__INSTANCE, 38, 44, String.class, "rongIMToken");

  public final static Property<User> conchAmount = new Property<>(__INSTANCE, 39, 45, long.class, "conchAmount");

  /**
   * The last four properties are booleans; the int-typed ones before them store numeric values.
   */
  public final static Property<User> alias = new Property<>(__INSTANCE, 40, 49, boolean.class, "alias");

  public final static Property<User> peiPei = new Property<>(__INSTANCE, 41, 50, boolean.class, "peiPei");

  public final static Property<User> hasWxGift = new Property<>(__INSTANCE, 42, 51, boolean.class, "hasWxGift");

  public final static Property<User> pushNotification = new Property<>(__INSTANCE, 43, 52, boolean.class, "pushNotification");

  /**
   * The position of each Property in this array equals its ordinal, so the order must stay in step
   * with the second constructor argument.
   */
  @SuppressWarnings("unchecked")
  public final static Property<User>[] __ALL_PROPERTIES = new Property[]{
      id,
      account,
      accType,
      avatarUrl,
      charmLevel,
      firstChargeTimes,
      followerUser,
      goodnum,
      guajiTimes,
      hasRecharged,
      imToken,
      is2WeekUser,
      is3DayUser,
      isAuthenticated,
      isNewer,
      level,
      liveHostNum,
      mediaUpUrl,
      mobileNo,
      mobileRoomId,
      myUrl,
      nickName,
      openId,
      password,
      richLevel,
      sessionId,
      shareEmceeId,
      token,
      type,
      uid,
      uploadUrl,
      userSecretKey,
      vip,
      virtualCurrency,
      wxToken,
      hide,
      returnDesc,
      returnArray,
      rongIMToken,
      conchAmount,
      alias,
      peiPei,
      hasWxGift,
      pushNotification
  };

  /**
   * Aliases id, so getIdProperty and the id field refer to one descriptor.
   */
  @SuppressWarnings("unchecked")
  public final static Property<User> __ID_PROPERTY = id;

  @Override
  public Property<User>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<User> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public IdGetter<User> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<User> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<User> getEntityClass() {
    return __ENTITY_CLASS;
  }

  /** Internal use only. */
  @Internal
  public static final class UserIdGetter implements IdGetter<User> {
    /**
     * Reads the id field directly. ObjectBox treats an id of 0 as an object not yet stored and
     * assigns a new id when it is put.
     */
    @Override
    public long getId(User object) {
      return object.id;
    }
  }
}
