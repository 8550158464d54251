/*
 * Holds a delivery address as read-only fields with no setters, so each keeps what deserialization
 * writes and otherwise stays null or false; Serializable so it can be serialized whole.
 */
package com.dormevio.zhiyue.android.model.meta.serviceAccount;

import java.io.Serializable;

/** A delivery address of the service account. */
public class AddressDetailMeta implements Serializable {
    private String address_id;
    private String fullname;
    private String shipping_telephone;
    private String zone;
    private String city;
    private String region;
    private String address;
    /**
     * Read through isDefault, the one getter not named after its field; false when absent.
     */
    private boolean is_default;

    public String getAddress_id() {
        return address_id;
    }

    public String getFullname() {
        return fullname;
    }

    public String getShipping_telephone() {
        return shipping_telephone;
    }

    public String getZone() {
        return zone;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getAddress() {
        return address;
    }

    public boolean isDefault() {
        return is_default;
    }
}
