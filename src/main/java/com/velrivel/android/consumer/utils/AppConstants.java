/*
 * Holds the app's shared named values. Most are String constants whose text looks like a dotted
 * key or a short type tag, loosely grouped by prefixes such as store., filter., showcase., order.
 * and velrivel. A few are readable phrases, and three are ints. The class has no state or
 * behaviour. Every field is static final and set from a literal, so Java treats each one as a
 * compile-time constant and copies its value into every class that reads it. A changed value
 * therefore only takes effect once those callers are recompiled.
 */
package com.velrivel.android.consumer.utils;

/**
 * The default public constructor still exists, so the class can be instantiated even though every
 * member is static; read fields through the class name.
 */
public class AppConstants {
    /**
     * Unlike most values below, this holds a readable phrase rather than a dotted key.
     */
    public static final String APP_NAME = "Android Customer App";

    /**
     * These short words carry no prefix. Singular and plural forms, such as "store" and "stores",
     * are separate values and do not match each other.
     */
    public static final String STORE = "store";
    public static final String STORES = "stores";
    public static final String ORDER = "order";
    public static final String BUNDLE_VIEW_MORE_TAB = "Bundle_View_More_Tab";
    public static final String PRODUCT = "product";

    /**
     * The constant name does not show which prefix its value carries. DEPARTMENTS holds
     * "velrivel.product.departments", while PRODUCT_DEPARTMENTS further down holds
     * "showcase.product.departments"; they are different texts.
     */
    public static final String DEPARTMENTS = "velrivel.product.departments";
    public static final String CHAT_ID = "velrivel.chat.chat_id";
    public static final String CHAT_LAST_ID = "velrivel.chat.last_id";
    public static final String UNREAD_CHAT_DETAILS = "velrivel.chat.unread_chat_details";
    public static final String USER_ADDRESSES = "velrivel.com.user.addresses";
    public static final String DEPARTMENT_ID = "velrivel.department.id";
    public static final String SEARCH_QUERY = "velrivel.search.query";
    public static final String SCAN_DATA = "velrivel.com.scan.data";
    /**
     * Three fulfillment constants hold distinct texts under two prefixes: this one
     * ("store.fulfillment.identifier"), FULFILLMENT_TYPE ("store.fulfillment_type") and
     * FULFILLMENT_TYPE_ID ("order.fulfillment_type_id"). Use the constant rather than retyping a
     * value.
     */
    public static final String FULFILLMENT_TYPE_IDENTIFIER = "store.fulfillment.identifier";
    public static final String FROM_SIGN_UP = "velrivel.com.from.signup";
    public static final String LASTLIST = "velrivel.com.lastlist";
    public static final String LASTLISTITEMS = "velrivel.com.lastlistitems";

    /**
     * The value is "store.update", not the constant's name in lowercase, so refer to it only
     * through STORE_UPDATED.
     */
    public static final String STORE_UPDATED = "store.update";
    public static final String UPDATE_LIST = "store.list.update";
    public static final String FILTER_TAGS = "filter.tags";
    /**
     * These three use the "store.filter." prefix. They are a separate set from the
     * "filter."-prefixed constants declared further down.
     */
    public static final String STORE_FILTER_PICK_UP = "store.filter.pick_up";
    public static final String STORE_FILTER_DROP_OFF = "store.filter.drop_off";
    public static final String STORE_FILTER_DELIVERY = "store.filter.delivery";
    public static final String STORE_FILTER_DISTANCE = "store.filter.distance";
    public  static final String ERROR_MESSAGE ="error.message";
    /**
     * The showcase. group runs through RECIPE_POSITION. PREVIOUS_DEPT and PREVIOUS_DEPT_ID differ
     * only by the trailing ".id".
     */
    public static  final String PREVIOUS_DEPT ="showcase.previous.department";
    public static  final String ROOT_DEPT = "showcase.root.department.id";
    public static  final String PREVIOUS_DEPT_ID = "showcase.previous.department.id";
    public static  final String PRODUCT_DEPARTMENTS="showcase.product.departments";
    public static  final String PRODUCT_DEPT_POSITION="showcase.department.position";
    public static  final String PRODUCT_POSITION="showcase.product.position";
    public static  final String RECIPE_POSITION="showcase.recipe.position";
    /**
     * This value uses underscores and has no "showcase." prefix, so it does not belong to the
     * position keys just above.
     */
    public static  final String SEARCH_PRODUCT_POSITION = "search_product_position";
    public static final String STORE_ID = "store.id";
    public static final String FULFILLMENT_TYPE = "store.fulfillment_type";
    public static final String FULFILLMENT_TYPE_ID = "order.fulfillment_type_id";
    public static final String DEPARTMENT = "department";
    public static final String DIRECTIONS="store.directions";
    public static final String CURRENT_TAB_POSITION="current.tab.position";
    public static final String POSITION="position";
    public static final String CHECKOUT="checkout";
    public static final String COUPONS="coupons";
    public static final String COUPON="coupon";
    public static final String LISTS="lists";
    public static final String RECIPES="recipes";
    public static final String OFFERS="offers";
    public static final String PRODUCTS="products";
    public static final String WEBLABEL ="mobileurl.label";
    /**
     * "store.set" is a prefix of SETSTORECATERING's "store.set.catering". Only a full equality
     * comparison tells the two apart; a prefix match would accept both.
     */
    public static final String SETSTORE ="store.set";
    public static final String SETSTORECATERING ="store.set.catering";
    /**
     * RECIPES_DESERIALIZER and RECIPE_DESERIALIZER differ by a single letter.
     * RECIPE_INGREDIENT_HAS_PRODUCTID uses the plural "recipes." prefix, while the other recipe
     * keys use "recipe.".
     */
    public static final String DEPARTMENTS_DESERIALIZER = "departments.deserializer";
    public static final String RECIPES_DESERIALIZER = "recipes.deserializer";
    public static final String RECIPE_DEPARTMENT = "recipe.department";
    public static final String RECIPE_INGREDIENT_PRODUCT = "recipe.ingredient.product";
    public static final String RECIPE_INGREDIENT_HAS_PRODUCTID = "recipes.hasproductid";
    public static final String RECIPE_DESERIALIZER = "recipe.deserializer";
    public static final String RECIPE_DEPARTMENT_POSITION = "recipes.department.position";
    public static final String PRODUCT_DESERIALIZER = "product.deserializer";
    public static final String DETAIL_TYPE = "product.detail.type";
    public static final String PRODUCT_ID = "product.id";
    public static final String PRODUCT_SLOT_MESSAGE = "product.slot.message";
    public static final String SPECIAL_DEPARTMENTS = "products.special.departments";
    public static final String FROMACTIVITY = "velrivel.is.from.activity";
    public static final String SPC_DESERIALIZER = "spc.deserializer";
    public static final String SC_DESERIALIZER = "storeconfiguration.deserializer";
    public static final String IS_DEEPLINK = "velrivel.is.deeplink";
    public static final String PARAMS = "velrivel.deeplink.params";
    public static final String NOTIFICATION_TARGET_URL = "notification.target_url";
    public static final String ISSELECTSTORE = "select _store";
    public static final String SCAN_GO = "velrivel.com.scan.go";
    public static final String LANDING_ACTION = "landing.action";

    /**
     * The value "settings_address" shares its underscore style with the SETTINGS* constants
     * further down, not with the dotted keys around it.
     */
    public static final String ADDRESS = "settings_address";
    public static final String PLACES_STORES_LIST = "places.stores.list";
    public static final String GUEST_CHECKOUT_ENABLED = "velrivel.guest.checkout.enabled";
    /**
     * "is.shopper.intent" is a prefix of SHOPPER_INTENT_SEARCH's "is.shopper.intent.search", so
     * the two only differ when compared as whole strings.
     */
    public static final String SHOPPER_INTENT = "is.shopper.intent";
    public static final String SEARCH_SUGGESTION_ITEM_NAME = "search.products.suggestion.item.name";
    /**
     * The EXTRA* values are lowercase words joined with no separator, unlike the dotted keys
     * above.
     */
    public static final String EXTRASELECTEDSTORE = "selectedstore";
    public static final String EXTRASELECTEDSTOREID = "selectedstoreid";
    public static final String EXTRAAPPBARTITLE = "appbartitle";
    public static final String EXTRAWEBVIEWURL = "webviewurl";
    public static final String EXTRAWEBVIEWTOKEN = "webviewtoken";
    public static final String EXTRAWEBVIEWACCULYNKINTENT = "webviewacculynkintent";
    public static final String EXTRAWEBVIEWRETURNURL = "webviewreturnurl";
    public static final String EXTRAWEBVIEWCANCELURL = "webviewcancelurl";
    public static final String EXTRAWEBVIEWERROR = "webviewerrorerror";
    public static final String EXTRAWEBVIEWFORMDATA = "webviewformdata";
    public static final String IDENTIFIERBREINIFY = "identifierbreinify";
    public static final String EDITORDERTYPE = "editordertype";
    public static final String PRODUCTPRICE ="price";
    /**
     * Three related families use distinct prefixes: "order." here, "past_order." and "list."
     * below. For example, ORDERVIEWDETAILS is "order.view", PASTORDERVIEW is "past_order.view" and
     * LISTVIEW is "list.view".
     */
    public static final String ORDERVIEWDETAILS ="order.view";
    public static final String ORDERCHECKIN ="order.checkin";
    public static final String ORDERONMYWAY ="order.onmyway";
    public static final String ORDERMOREDETAILS = "order.more";
    public static final String SETTINGSTAG = "settings_tag";
    public static final String SETTINGSMILITARYID = "settings_military_id";
    public static final String SETTINGSFIRSTNAME = "settings_first_name";
    public static final String SETTINGSLASTNAME = "settings_last_name";
    public static final String FROMLISTS ="from_lists_view";
    public static final String FROMREVIEWORDER ="from_order_review";
    public static final String LISTDEFAULT = "list.default";
    public static final String LISTFAVOURITE ="list.favourite";
    public static final String LISTREORDER ="list.reorder";
    public static final String LISTDELETE ="list.delete";
    public static final String REORDER ="reorder";
    public static final String PASTORDERVIEW ="past_order.view";
    public static final String PASTORDERCHECKOUT ="past_order.checkout";
    public static final String PASTORDERDEFAULT = "past_order.default";
    public static final String LISTVIEW ="list.view";
    /**
     * CART_QUANTITY is "cart.quantity", while LIST_QTY carries the "store." prefix
     * ("store.list.qty") even though its name suggests lists.
     */
    public static final String CART_QUANTITY ="cart.quantity";
    public static final String LIST_QTY ="store.list.qty";
    public static final String USER_PRODUCTS ="user_products";
    public static final String USER_PRODUCTS_TYPE ="user_products.type";
    public static final String USER_CUSTOM_ATTR_VALUE ="user_custom_attribute_value";
    /**
     * CUSTOM_ATTR is "custom_attribute", while TAG_CUSTOM_ATTR further down is
     * "custom_attributes"; they differ only by the final s.
     */
    public static final String CUSTOM_ATTR ="custom_attribute";


    public  static  final String OFFER = "offer";
    public  static  final String COUPON_CLIP = "coupon.clip";
    /**
     * "final static" is written in a different order from its neighbours, but Java gives it the
     * same meaning as "static final".
     */
    public  final static  String COUPON_POSITION = "coupon_position";


   /**
    * Same words as COUPON_CLIP in a different order, with an extra ".grid": "clip.coupon.grid"
    * versus "coupon.clip". The two are distinct values.
    */
   public  static final String  CLIPCOUPON = "clip.coupon.grid";


    /**
     * These use underscores. SHOPPING_LIST_ID further down is "list.shopping_list_id", a different
     * text from "list_id".
     */
    public static final String LIST = "list";
    public static final String LIST_ID = "list_id";
    public static final String ORDER_ID = "order_id";

    public static final String SHOPPINGLISTS ="fragment.shopping.lists";

    // Clippable Offers strings
    public static final String CLIPPED = "clippable_offer.clipped";

    //Payment methods
    public static final String PAYMENT_TYPE = "payment_type";
    /**
     * "payment_type" is a prefix of "payment_type_fields", so only an exact comparison separates
     * them.
     */
    public static final String PAYMENT_TYPE_FIELDS = "payment_type_fields";
    public static final String SAVE_PAYMENT = "save_payment";

    public static final String PAYMENT_METHOD = "payment_method";

    //Filters
    public static final String FILTERS_LIST = "filters.names.list";
    /**
     * Every value from here through FILTER_SORT begins with "filter.", as does FILTER_TAGS
     * declared near the top. FILTERS_LIST uses "filters." instead.
     */
    public static final String FILTER_RANGE = "filter.range";
    public static final String FILTER_ON_SALE = "filter.on_sale";
    public static final String FILTER_STORE_SPECIALS = "filter.store_specials";
    public static final String FILTER_HAS_DIGITAL_COUPONS = "filter.has_digital_coupons";
    public static final String FILTER_JUST_FOR_ME = "filter.just_for_me";
    public static final String FILTER_PURCHASED_BY_ME = "filter.purchased_by_me";
    public static final String FILTER_MY_FAVORITES = "filter.my_favorites";
    public static final String FILTER_OFFER_TAG = "filter.offer_tag_id";
    public static final String FILTER_PRODUCT_TAGS = "filter.product_tags";
    public static final String FILTER_INCLUDE_OUT_OF_STOCK = "filter.include_out_of_stock";
    public static final String FILTER_INTENT = "filter.intent";
    public static final String FILTER_FEATURED = "filter.featured";
    public static final String FILTER_TYPE = "filter.type";
    public static final String FILTER_CUSTOM_FILTER = "filter.custom_filters";
    public static final String FILTER_SOURCE = "filter.source";
    public static final String FILTER_SHOW_MORE = "filter.show_more";
    public static final String FILTER_SHELF_TAGS = "filter.shelf_tags";
    public static final String FILTER_SORT = "filter.sort";

    //Rewards Strings
    public static final String REWARD_ITEMS = "reward_items";
    /**
     * Singular and plural values are distinct: "reward_item" and "reward_items".
     */
    public static final String REWARD_ITEM = "reward_item";
    public static final String REWARD_TYPE = "reward_type";
    public static final String REWARD_LEVELS = "reward_levels";

    /**
     * GRID and PDF have no "circular" in their names, but their values share the "circular."
     * prefix with this key.
     */
    public static final String CIRCULAR_SEARCH_SKIP = "circular.search.skip";
    /**
     * The TAG_* values are bare words with no prefix, so each matches any other constant or string
     * holding the same word.
     */
    public static final String TAG_CUSTOM_ATTR = "custom_attributes";
    public static final String TAG_EMAIL = "email";
    public static final String TAG_NAME = "name";
    public static final String TAG_PASSWORD = "password";
    public static final String TAG_CARD_ADD = "card_add";
    public static final String TAG_CARD_EDIT = "card_edit";
    public static final String TAG_MAILING_LIST = "mailing_list" ;
    public static final String GRID = "circular.grid";
    public static final String PDF = "circular.pdf";

    //Redeem Items String
    public static final String REDEEM_ADD_TO_LIST = "redeem_add_to_list";
    /**
     * All the redeem values share the "redeem_" prefix. That keeps them apart from the unprefixed
     * "add", "subtract" and "remove" tags further down.
     */
    public static final String REDEEM_ADD_MORE ="redeem_add_more";
    public static final String REDEEM_SUBSTRACT ="redeem_substract";
    public static final String REDEEM_REMOVE ="redeem_remove";
    public static final String REDEEM_VIEW =  "redeem_view";


    /**
     * ORDER_DESERIALIZER and PAYMENT_ORDER_DESERIALIZER are separate keys; "paymentorder" has no
     * separator.
     */
    public static final String ORDER_DESERIALIZER = "order.deserializer";
    public static final String PAYMENT_ORDER_DESERIALIZER = "paymentorder.deserializer";
    public static final String PAYMENT_ORDER = "payment_order";
    public static final String PAYMENT_TOKEN = "payment_token";


    /**
     * The list deserializer keys are spelled differently: "shopping_list." here and
     * "shopping.list.items." two lines down.
     */
    public static final String SHOPPING_LIST_DESERIALIZER = "shopping_list.deserializer";
    public static final String SHOPPING_LIST_ID = "list.shopping_list_id";
    public static final String SHOPPING_LIST_ITEMS_DESERIALIZER = "shopping.list.items.deserializer";

    public static final String PRODUCTS_DESERIALIZER = "products.deserializer";



    public static final String TAG_DESERIALIZER = "tag.deserializer";
    public static final String STORE_SLOTS_DESERIALIZER = "store_slots.deserializer";
    /**
     * These are readable phrases rather than keys.
     */
    public static final String MSG_ADDED_TO_FAV = "Added to Favorites";
    public static final String MSG_REMOVED_FROM_FAV = "Removed from Favorites";
    /**
     * "qty" is a prefix of both "qty.popups" and "qtylabel", so matching on a prefix cannot tell
     * these three apart; compare the whole string.
     */
    public static final String PRODUCTTYPEQTY = "qty";
    public static final String PRODUCTTYPEQTYPICKER = "qty.popups";
    public static final String PRODUCTTYPEQTYLABEL = "qtylabel";
    public static final String PRODUCTTYPESUBSTITUTION = "substitution";
    public static final String TYPECROSS = "cross";
    public static final String TYPEFOOTER = "footer";
    public static final String PRODUCTBTNTYPEMORE = "moreproducts";
    public static final String PRODUCTBTNTYPEADDMORE = "addmore";
    public static final String PRODUCTBTNTYPEMOREUNCATEGORIZED ="moreproductsuncategorized";
    /**
     * The add, subtract, remove, favorite and description tags are plain words with no prefix.
     */
    public static final String PRODUCTBTNTYPEADD = "add";
    public static final String PRODUCTBTNTYPESUBTRACT = "subtract";
    public static final String PRODUCTBTNTYPEREMOVE = "remove";
    public static final String PRODUCTBTNTYPEFAVORITE = "favorite";
    public static final String PRODUCTBTNTYPEDESCRIPTION = "description";
    public static final String VARIETYNOTEADD = "variety_note_add";
    public static final String VARIETYNOTEDELETE = "variety_note_delete";
    public static final String VARIETY = "variety";
    public final static String SHOPPER_INTENT_SEARCH = "is.shopper.intent.search";

    /**
     * An int constant, unlike the strings above. Like them, it is inlined into callers at compile
     * time.
     */
    public final static int RECIPE_DETAIL_CODE = 100;

    /**
     * The unit of these delays is set by whatever code consumes them, not here. The notification
     * value is three times the chat value.
     */
    public static final int FP_CHAT_HANDLER_DELAY = 10000;
    public static final int FP_NOTIFICATION_HANDLER_DELAY = 30000;

}
