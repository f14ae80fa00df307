// Stand-in for the Tencent IM SDK v2 (in-process message service): custom (byte payload) element.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem implements java.io.Serializable {
    byte[] data;
    String description;
    byte[] extension;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public byte[] getExtension() {
        return extension;
    }

    public void setExtension(byte[] extension) {
        this.extension = extension;
    }
}
