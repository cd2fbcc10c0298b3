/*
 * Mutable builder that collects AppInfoRequest fields. Setters and mergeFrom record presence in
 * bitField0, and build() converts that into the message's own bit layout. The string lists start
 * as a shared empty list and are copied into an ArrayList on the first write through the
 * ensure...IsMutable methods. Callers must call those methods before adding to the public lists
 * directly.
 */
package scm.e;

import com.google.a.u;
import com.google.a.v;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for AppInfoRequest. In bitField0, 0x1 marks clientInfo set and 0x8 source set; 0x2 and
 * 0x4 mark installedApps and otherApps as lists this builder owns and may add to.
 */
public final class AppInfoRequestBuilder implements v {
  public int bitField0;
  private ClientInfo clientInfo = ClientInfo.getDefaultInstance();
  public List<String> installedApps = Collections.emptyList();
  public List<String> otherApps = Collections.emptyList();
  public String source = "";

  AppInfoRequestBuilder() {
  }

  public AppInfoRequestBuilder setClientInfo(ClientInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000001;
    clientInfo = value;
    return this;
  }

  /**
   * Copies at most once until build() clears bit 0x2. mergeFrom calls it even when other's list is
   * empty.
   */
  public void ensureInstalledAppsIsMutable() {
    if ((bitField0 & 0x00000002) == 0) {
      installedApps = new ArrayList<>(installedApps);
      bitField0 |= 0x00000002;
    }
  }

  public void ensureOtherAppsIsMutable() {
    if ((bitField0 & 0x00000004) == 0) {
      otherApps = new ArrayList<>(otherApps);
      bitField0 |= 0x00000004;
    }
  }

  /**
   * Set fields of other overwrite this builder's values; its lists are appended.
   */
  public AppInfoRequestBuilder mergeFrom(AppInfoRequest other) {
    if ((other.bitField & 0x00000001) != 0) setClientInfo(other.clientInfo);
    ensureInstalledAppsIsMutable();
    installedApps.addAll(other.installedApps);
    ensureOtherAppsIsMutable();
    otherApps.addAll(other.otherApps);
    if ((other.bitField & 0x00000002) != 0) {
      bitField0 |= 0x00000008;
      source = other.source;
    }
    return this;
  }

  /**
   * The lists are frozen and handed over, so a later add copies them first.
   */
  public AppInfoRequest build() {
    AppInfoRequest result = new AppInfoRequest();
    // An unset clientInfo still carries the default instance; only the 0x1 bit decides whether it
    // is written.
    result.clientInfo = clientInfo;
    installedApps = Collections.unmodifiableList(installedApps);
    otherApps = Collections.unmodifiableList(otherApps);
    // Clearing 0x2 and 0x4 makes the next ensure call copy again, instead of adding to a list the
    // built message now holds.
    bitField0 &= ~0x00000006;
    result.installedApps = installedApps;
    result.otherApps = otherApps;
    result.source = source;
    // Maps builder bits to message bits. With clientInfo and source set, bitField0 is 0x9 (0x2 and
    // 0x4 were just cleared), which gives 0x1 | 0x2 = 0x3.
    result.bitField = (bitField0 & 0x00000001) | ((bitField0 & 0x00000008) != 0 ? 0x00000002 : 0);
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
