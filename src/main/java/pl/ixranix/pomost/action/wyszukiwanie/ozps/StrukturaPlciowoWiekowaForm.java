package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Lists;
import com.google.common.collect.Range;
import com.google.common.collect.Table;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.ixranix.pomost.orm.wyszukiwanie.ZestawDanychSprawozdawczych;
import pl.ixranix.pomost.osoby.Plec;

/**
 * Age bands per sex, kept as ascending lower bounds; the flag lists run alongside at the same
 * indices.
 */
public class StrukturaPlciowoWiekowaForm {

    private LocalDate naDzien;
    private ZestawDanychSprawozdawczych zestaw;
    private List<Integer> menszczyzny = new ArrayList<>();
    private List<Integer> kobjety = new ArrayList<>();
    private List<Boolean> menszczyznyBool = new ArrayList<>();
    private List<Boolean> kobjetyBool = new ArrayList<>();

    /**
     * Row i holds the i-th range for each sex. Bounds 0, 18, 60 become [0,18), [18,60) and [60,∞).
     * An empty list makes the first next() throw.
     */
    public Table<Integer, Plec, Range<Integer>> tabela() {
        Table<Integer, Plec, Range<Integer>> t = HashBasedTable.create();

        int i = 0;
        List<Range<Integer>> rendzeBabskie = Lists.newArrayList();

        // the iterator runs one element ahead, giving the upper bound of each range;
        // the last range has no upper bound
        Iterator<Integer> iterator = getKobjety().iterator();
        iterator.next();
        for (Integer poczatek : getKobjety()) {
            Integer next = null;
            if (iterator.hasNext()) {
                next = iterator.next();
            }
            if (next == null) {
                rendzeBabskie.add(Range.atLeast(poczatek));
            } else {
                rendzeBabskie.add(Range.closedOpen(poczatek, next));
            }
        }

        List<Range<Integer>> rendzeHuopskie = Lists.newArrayList();

        Iterator<Integer> iteratorM = getMenszczyzny().iterator();
        iteratorM.next();
        for (Integer poczatek : getMenszczyzny()) {
            Integer next = null;
            if (iteratorM.hasNext()) {
                next = iteratorM.next();
            }
            if (next == null) {
                rendzeHuopskie.add(Range.atLeast(poczatek));
            } else {
                rendzeHuopskie.add(Range.closedOpen(poczatek, next));
            }
        }

        // Women and men may have different numbers of bands, so a row may lack one sex.
        i = 0;
        for (Range<Integer> rendz : rendzeBabskie) {
            t.put(i++, Plec.KOBIETA, rendz);
        }

        i = 0;
        for (Range<Integer> rendz : rendzeHuopskie) {
            t.put(i++, Plec.MEZCZYZNA, rendz);
        }
        return t;
    }

    public ZestawDanychSprawozdawczych getZestaw() {
        return zestaw;
    }

    public void setZestaw(ZestawDanychSprawozdawczych zestaw) {
        this.zestaw = zestaw;
    }

    public LocalDate getNaDzien() {
        return naDzien;
    }

    public void setNaDzien(LocalDate naDzien) {
        this.naDzien = naDzien;
    }

    public List<Integer> getMenszczyzny() {
        return menszczyzny;
    }

    public void setMenszczyzny(List<Integer> menszczyzny) {
        this.menszczyzny = menszczyzny;
    }

    public List<Integer> getKobjety() {
        return kobjety;
    }

    public void setKobjety(List<Integer> kobjety) {
        this.kobjety = kobjety;
    }

    public List<Boolean> getMenszczyznyBool() {
        return menszczyznyBool;
    }

    public void setMenszczyznyBool(List<Boolean> menszczyznyBool) {
        this.menszczyznyBool = menszczyznyBool;
    }

    public List<Boolean> getKobjetyBool() {
        return kobjetyBool;
    }

    public void setKobjetyBool(List<Boolean> kobjetyBool) {
        this.kobjetyBool = kobjetyBool;
    }
}
