package pl.ixranix.pomost.util.wywiad;

import java.util.HashSet;
import java.util.Set;

public class Warunek {

    Set<String> kodPokrewienstwa = new HashSet<>();
    Set<String> kodPlci = new HashSet<>();
    Set<String> kodStanuCywilnego = new HashSet<>();

    /**
     * Only a three-element array (relation, sex, civil status) can match; null or any other length
     * returns false.
     */
    boolean matchOsoba(String[] o) {
        if (o != null && o.length == 3) {
            if (matchOsoba(o[0], o[1], o[2])) {
                return true;
            }
        }
        return false;
    }

    boolean matchOsoba(String pokr, String plec, String cywil) {
        if (kodPokrewienstwa.contains(pokr)
                && kodPlci.contains(plec)
                && (kodStanuCywilnego.size() == 0 || kodStanuCywilnego.contains(cywil))) {
            return true;
        }

        return false;
    }

    Warunek() {
    }

    /**
     * A null argument leaves its set empty.
     */
    Warunek(String kodPokrewienstwa, String kodPlci, String kodStanuCywilnego) {
        if (kodPokrewienstwa != null) {
            this.kodPokrewienstwa.add(kodPokrewienstwa);
        }
        if (kodPlci != null) {
            this.kodPlci.add(kodPlci);
        }
        if (kodStanuCywilnego != null) {
            this.kodStanuCywilnego.add(kodStanuCywilnego);
        }
    }

    void addPokrewienstwo(String... p) {
        for (String s : p) {
            kodPokrewienstwa.add(s);
        }
    }

    void addKodPlci(String... p) {
        for (String s : p) {
            kodPlci.add(s);
        }
    }

    void addKodStanu(String... p) {
        for (String s : p) {
            kodStanuCywilnego.add(s);
        }
    }

    /**
     * Order-independent per set, since hashes are summed; int overflow wraps silently. The 7, 11,
     * 13 weights keep the same code in different sets from giving the same sum.
     */
    int sumaKontrlona() {
        int sum = 0;
        int s1 = 0;
        for (String s : kodPlci) {
            s1+=s.hashCode();
        }
        int s2 = 0;
        for (String s : kodStanuCywilnego) {
            s2+=s.hashCode();
        }
        int s3 = 0;
         for (String s : kodPokrewienstwa) {
            s3+=s.hashCode();
        }   
        sum = 7*s1+11*s2+13*s3;
        return sum;
    }
    
}
