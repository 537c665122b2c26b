/*
 * Checks the app's standalone helpers without an AppRun: the ID card validator on 18- and 15-digit
 * numbers and on birth dates, JsonUtils' serializing, key lookup and parsing with their empty and
 * malformed-input results, and the response-envelope parsers, which must keep the generic element
 * type.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.welvidor.natives.ivp.common.bean.ResponseBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void idCardNumbersAndBirthDates() {
        // An 18-digit number ending in X passes, and so does its 15-digit form with a two-digit
        // year.
        assertTrue(IdCardValidator.isValidIdCard("11010519491231002X"));
        assertTrue(IdCardValidator.isValidIdCard("110105491231002"));
        // no such province prefix
        assertFalse(IdCardValidator.isValidIdCard("99010519491231002X"));
        // 30 February
        assertFalse(IdCardValidator.isValidIdCard("110105199902300021"));
        // Ten digits matches neither accepted length.
        assertFalse(IdCardValidator.isValidIdCard("1101051949"));
        // A birth date in the future fails, while a leap day passes.
        assertFalse(IdCardValidator.isValidBirthDate("29990101"));
        assertTrue(IdCardValidator.isValidBirthDate("20000229"));
    }

    @Test
    public void jsonHelpers() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", 7);
        data.put("nick", "a");
        String json = JsonUtils.toJson(data);
        // LinkedHashMap keeps insertion order, so the serialized text can be compared exactly.
        assertEquals("{\"uid\":7,\"nick\":\"a\"}", json);
        assertEquals("a", JsonUtils.getJsonString(json, "nick"));
        // A missing key yields the empty string, but empty input yields null.
        assertEquals("", JsonUtils.getJsonString(json, "avatar"));
        assertNull(JsonUtils.getJsonString("", "nick"));
        assertEquals("a", JsonUtils.parseJsonMap(json).get("nick"));
        List<Integer> list = JsonUtils.parseJsonList("[1,2]", new TypeToken<List<Integer>>() {}.getType());
        assertEquals(2, (int) list.get(1));
        // Malformed JSON yields null instead of throwing.
        assertNull(JsonUtils.fromJson("{", ResponseBean.class));
    }

    /**
     * Public and static so the parser can create instances and fill the field by reflection.
     */
    public static class Item {
        public String name;
    }

    @Test
    public void responseEnvelopeKeepsTheElementType() {
        // Passing Item.class lets list.data.get(0).name work only if the elements come back as
        // Item objects rather than generic maps.
        ResponseBean<List<Item>> list = app.common.JsonUtils.parseResponseList(
                "{\"code\":0,\"message\":\"ok\",\"data\":[{\"name\":\"x\"}]}", Item.class);
        assertEquals(0, list.code);
        assertEquals("x", list.data.get(0).name);
        // A body without a message field still parses, and the single object lands in data.
        ResponseBean<Item> one = app.common.JsonUtils.parseResponse("{\"code\":1,\"data\":{\"name\":\"y\"}}", Item.class);
        assertEquals("y", one.data.name);
        assertNull(app.common.JsonUtils.parseObject("[", Item.class));
    }
}
