/*
 * Holds a JSON reply that Gson fills by the @SerializedName keys: an integer error code, an error
 * message and a nested data object with three key strings. Each toString prints every field, with
 * the nested object printed through its own toString.
 */
package com.valvaza.timecamera.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AmapKeyInfoBean implements Serializable {

    @SerializedName("errocoe")
    public Integer errocoe;
    @SerializedName("erromsg")
    public String erromsg;
    @SerializedName("data")
    public DataDTO data;

    @Override
    public String toString() {
        return "AmapKeyInfoBean{" +
                "errocoe=" + errocoe +
                ", erromsg='" + erromsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Gson matches the capitalised JSON key PositioningKey to the lower-case field through the
     * annotation, so renaming the field is harmless but changing the annotation string is not.
     */
    public static class DataDTO {

        @SerializedName("PositioningKey")
        public String positioningKey;
        @SerializedName("mapKey")
        public String mapKey;
        @SerializedName("searchKey")
        public String searchKey;

        @Override
        public String toString() {
            return "DataDTO{" +
                    "positioningKey='" + positioningKey + '\'' +
                    ", mapKey='" + mapKey + '\'' +
                    ", searchKey='" + searchKey + '\'' +
                    '}';
        }
    }

}
