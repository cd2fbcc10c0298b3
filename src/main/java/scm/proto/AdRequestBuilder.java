/*
 * Collects AdRequest fields. Each setter sets its presence bit and returns this for chaining, and
 * build() copies the values and bits into a new message.
 */
package scm.proto;

import com.google.a.u;
import com.google.a.v;
import scm.e.ClientInfo;

/**
 * Builder for AdRequest, with the message's presence bits.
 */
public final class AdRequestBuilder implements v {
  private int bitField;
  private ClientInfo clientInfo = ClientInfo.getDefaultInstance();
  private AdType type = AdType.BANNER;
  private String placement = "";
  private boolean refresh;

  AdRequestBuilder() {
  }

  public AdRequestBuilder setClientInfo(ClientInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000001;
    clientInfo = value;
    return this;
  }

  public AdRequestBuilder setType(AdType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    type = value;
    return this;
  }

  public AdRequestBuilder setPlacement(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    placement = value;
    return this;
  }

  /**
   * Setting false still sets bit 0x8, so the field is sent rather than treated as absent.
   */
  public AdRequestBuilder setRefresh(boolean value) {
    bitField |= 0x00000008;
    refresh = value;
    return this;
  }

  /**
   * Set fields of other overwrite this builder's values.
   */
  public AdRequestBuilder mergeFrom(AdRequest other) {
    if ((other.bitField & 0x00000001) != 0) setClientInfo(other.clientInfo);
    if ((other.bitField & 0x00000002) != 0) setType(other.type);
    if ((other.bitField & 0x00000004) != 0) setPlacement(other.placement);
    if ((other.bitField & 0x00000008) != 0) setRefresh(other.refresh);
    return this;
  }

  /**
   * The bits share the message's layout. For example, setType(...).setRefresh(true) gives 0x2 |
   * 0x8 = 0xA, so only fields 2 and 4 are written.
   */
  public AdRequest build() {
    AdRequest result = new AdRequest();
    result.clientInfo = clientInfo;
    result.type = type;
    result.placement = placement;
    result.refresh = refresh;
    result.bitField = bitField;
    return result;
  }

  @Override
  public boolean b() {
    return true;
  }

  @Override
  public u e() {
    return build();
  }

  @Override
  public u f() {
    return build();
  }
}
