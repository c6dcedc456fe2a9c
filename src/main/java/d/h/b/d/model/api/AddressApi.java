/*
 * Wraps the address endpoints of one gateway. Each method builds a string map, sets actionName to
 * pick the operation, adds its arguments, and hands the map and callback to the inherited
 * getWithParams. The callback's type parameter names the expected result, e.g. ShippingAddress for
 * a detail or PageData of AddressRegion for divisions.
 */
package d.h.b.d.model.api;

import app.common.api.AddressRegion;
import app.common.model.PageData;
import app.http.callback.SimpleCallback;
import app.http.request.HttpRequestHelper;
import app.mine.bean.ShippingAddress;

import java.util.HashMap;

public class AddressApi extends HttpRequestHelper {

    /**
     * Writes actionName into the caller's own map, so the passed map is changed and any actionName
     * it already held is overwritten.
     */
    public void addAddress(HashMap<String, String> params, SimpleCallback<String> callback) {
        params.put("actionName", "address.add");
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    public void getAddressDetail(String addressId, SimpleCallback<ShippingAddress> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "address.detail");
        params.put("addressId", addressId);
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    /**
     * Mutates the caller's map like addAddress, setting actionName to the update action.
     */
    public void updateAddress(HashMap<String, String> params, SimpleCallback<String> callback) {
        params.put("actionName", "address.update");
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    public void getAddressList(SimpleCallback<PageData<ShippingAddress>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "address.list");
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    public void deleteAddress(String addressId, SimpleCallback<String> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "address.del");
        params.put("addressId", addressId);
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    /**
     * Requests the regions under parentId, expected back as a PageData of AddressRegion.
     */
    public void getDivision(String parentId, SimpleCallback<PageData<AddressRegion>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "address.division");
        params.put("parentId", parentId);
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

}
