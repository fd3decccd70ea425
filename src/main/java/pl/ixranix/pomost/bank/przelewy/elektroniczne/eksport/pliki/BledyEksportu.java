package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;

import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;

/**
 * Collects export errors per person, per business entity and globally, so one export run can
 * report every problem at once.
 */
public class BledyEksportu {

  /**
   * ArrayListMultimap keeps duplicate messages and insertion order for the same key.
   */
  private Multimap<Osoba, String> bledyOsob = ArrayListMultimap.create();
  private Multimap<PodmiotGosp, String> bledyPodmiotow = ArrayListMultimap.create();
  private List<String> globalneBledy = Lists.newArrayList();

  /**
   * Merges another collector into this one and returns this for chaining; the argument is left
   * unchanged.
   */
  public BledyEksportu withBledy(BledyEksportu bledyDoDodania) {
    bledyOsob.putAll(bledyDoDodania.bledyOsob);
    bledyPodmiotow.putAll(bledyDoDodania.bledyPodmiotow);
    globalneBledy.addAll(bledyDoDodania.globalneBledy);
    return this;
  }

  /**
   * Global errors come first, then person errors as "first last: message", then entity errors as
   * "name: message".
   */
  public List<String> toStringList() {
    List<String> list = Lists.newArrayList();
    list.addAll(globalneBledy);
    bledyOsob.forEach((o, s) -> list.add(o.getImie() + " " + o.getNazwisko() + ": " + s));
    bledyPodmiotow.forEach((p, s) -> list.add(p.getNazwa() + ": " + s));
    return list;
  }

  /**
   * Counts every single message, so a person with three errors adds three.
   */
  public int getLiczbaBledow() {
    return globalneBledy.size() + bledyOsob.size() + bledyPodmiotow.size();
  }

  public Multimap<Osoba, String> getBledyOsob() {
    return bledyOsob;
  }

  public void setBledyOsob(Multimap<Osoba, String> bledyOsob) {
    this.bledyOsob = bledyOsob;
  }

  public Multimap<PodmiotGosp, String> getBledyPodmiotow() {
    return bledyPodmiotow;
  }

  public void setBledyPodmiotow(Multimap<PodmiotGosp, String> bledyPodmiotow) {
    this.bledyPodmiotow = bledyPodmiotow;
  }

  public List<String> getGlobalneBledy() {
    return globalneBledy;
  }

  public void setGlobalneBledy(List<String> globalneBledy) {
    this.globalneBledy = globalneBledy;
  }

}
