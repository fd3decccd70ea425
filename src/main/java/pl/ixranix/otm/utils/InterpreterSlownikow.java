package pl.ixranix.otm.utils;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.io.Resources;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

@SuppressWarnings({"raw", "rawtypes"})
public class InterpreterSlownikow {
  
  // One entry per enum class, loaded lazily from its CSV on first lookup and kept for the process
  // lifetime; a failed load is not cached and is retried on the next call.
  private static LoadingCache<Class<? extends Enum>, Map<? extends Enum, Slowo>> SLOWA = CacheBuilder
      .newBuilder()
      .build(CacheLoader.from((Function<Class<? extends Enum>, Map<? extends Enum, Slowo>>) InterpreterSlownikow::wczytaj));
  
  public static <E extends Enum<E>> String kod(E stala) {
    // Returns null if the constant's value() code has no row in the CSV, because Functions.forMap
    // would already have thrown while loading, so a missing row fails the first lookup instead.
    return SLOWA.getUnchecked(stala.getDeclaringClass()).get(stala).getKod();
  }

  public static <E extends Enum<E>> String kodSpr(E stala) {
    return SLOWA.getUnchecked(stala.getDeclaringClass()).get(stala).getKodSpr();
  }

  public static <E extends Enum<E>> LocalDate dataOd(E stala) {
    return SLOWA.getUnchecked(stala.getDeclaringClass()).get(stala).getDataOd();
  }

  public static <E extends Enum<E>> LocalDate dataDo(E stala) {
    return SLOWA.getUnchecked(stala.getDeclaringClass()).get(stala).getDataDo();
  }

  public static <E extends Enum<E>> String opis(E stala) {
    return SLOWA.getUnchecked(stala.getDeclaringClass()).get(stala).getOpis();
  }
  
  @SuppressWarnings("unchecked") 
  private static <E extends Enum<E>> Map<E, Slowo> wczytaj(Class<E> klasa) {
    try {
      EnumMap<E, String> kody = kody(klasa);
      Map<String, Slowo> slowa = slowa(klasa);
      // Functions.forMap throws IllegalArgumentException for any enum code absent from the CSV,
      // and transformValues is lazy, so immutableEnumMap forces every lookup here.
      return Maps.immutableEnumMap(Maps.transformValues(kody, Functions.forMap(slowa)));
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  private static <E extends Enum<E>> EnumMap<E, String> kody(Class<E> klasa) throws Exception {
    EnumMap<E, String> kody = new EnumMap<>(klasa);
    for (E stala : klasa.getEnumConstants()) {
      kody.put(stala, _kod(stala));
    }
    return kody;
  }
  
  private static <E extends Enum<E>> Map<String, Slowo> slowa(Class<E> klasa) {
    // Resource name follows the enum's simple name, e.g. csv/Plec.csv for an enum Plec.
    URL url = Resources.getResource("csv/" + klasa.getSimpleName() + ".csv");
    try {
      return Resources
          .readLines(url, StandardCharsets.UTF_8)
          .stream()
          .map(InterpreterSlownikow::_slowo)
          .collect(ImmutableMap.toImmutableMap(Slowo::getKod, Functions.identity()));
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  private static <E extends Enum<E>> String _kod(E stala) throws Exception {
    // Each enum handled here must declare a public value() method returning String.
    return (String) stala.getClass().getMethod("value").invoke(stala);
  }
  
  private static Slowo _slowo(String wiersz) {
    // The limit of 5 keeps any ';' inside the description, e.g. "A;B;;;x;y" gives opis "x;y"; a
    // row with fewer than five columns throws IndexOutOfBoundsException.
    final List<String> kolumny = Splitter.on(";").limit(5).splitToList(wiersz);
    final String kod = kolumny.get(0);
    final String kodSpr = kolumny.get(1);
    // Empty date columns become null; non-empty ones must be ISO dates such as 2020-01-31.
    final String dataOd = Strings.emptyToNull(kolumny.get(2));
    final String dataDo = Strings.emptyToNull(kolumny.get(3));
    final String opis = kolumny.get(4);
    Slowo slowo = new Slowo();
    slowo.setKod(kod);
    slowo.setKodSpr(kodSpr);
    slowo.setDataOd(dataOd != null ? LocalDate.parse(dataOd) : null);
    slowo.setDataDo(dataDo != null ? LocalDate.parse(dataDo) : null);
    slowo.setOpis(opis);
    return slowo;
  }
  
  @Data
  private static class Slowo {
    private String kod;
    private String kodSpr;
    private LocalDate dataOd;
    private LocalDate dataDo;
    private String opis;
  }
}
