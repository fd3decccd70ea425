package pl.ixranix.pomost.db.wersjonowanie;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("wersjaBazyDanych")
public class WersjaBazyDanych {

  @Autowired
  private WersjaFirebird wersjaFirebird;

  public static enum SZBD {

    FIREBIRD
  }

  /**
   * Returns an immutable map with a single FIREBIRD entry; ImmutableMap rejects a null value, so a
   * null version string throws here.
   */
  public Map<SZBD, String> pobierz() {
    Map<SZBD, String> mapa = ImmutableMap.of(
            SZBD.FIREBIRD, wersjaFirebird.pobierz());

    return mapa;
  }
}
