package pl.ixranix.pomost.util.wywiad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * One allowed family composition: a size, the composition codes it accepts, and one condition slot
 * per member. It indexes itself by size in index.
 */
class PelnyWarunek {
	int size = 0;

	Set<String> kody = new HashSet<String>();
	List<Warunek> warunki = new ArrayList<Warunek>();
	/**
	 * Static and shared across all compositions. Entries are only ever added.
	 */
	static Map<Integer, Set<PelnyWarunek>> index = new HashMap<Integer, Set<PelnyWarunek>>();

	PelnyWarunek(int sizeRodziny, String... kodySkladu) {
		size = sizeRodziny;

		for (String string : kodySkladu) {
			kody.add(string);
		}

	}

	
	/**
	 * Call only after all conditions are added. For size 5 and up, equals and hashCode read the
	 * conditions.
	 */
	void updateSet(){
		Set<PelnyWarunek> set = index.get(size);
		if(set==null){
			set = new HashSet<PelnyWarunek>();
			index.put(size, set);
			set.add(this);
		}else{
			set.add(this);
		}
	}
	
	void addWarunek(Warunek w) {
		// Caps the slot count at size, so a repeat count larger than the free slots is silently
		// truncated.
		if (warunki.size() < size)
			warunki.add(w);

	}

	void addWarunki(Warunek... w) {
		for (Warunek warunek : w) {
			warunki.add(warunek);
		}
	}

	void addWarunek(Warunek w, int ileRazy) {
		for (int i = 0; i < ileRazy; i++) {
			addWarunek(w);
		}
	}

	boolean matchKodSkladu(KodSkladu kodSkladu) {
		if (kodSkladu.sizeRodzina == size
				&& kody.contains(kodSkladu.kodSkladu)) {
			// Works on a copy, so removing matched slots leaves the shared rule unchanged for the
			// next call.
			List<Warunek> tempList = new ArrayList<Warunek>();
			for (Warunek w : warunki) {

				tempList.add(w);
			}
			Stack<String[]> tempCzlonkowie = new Stack<String[]>();
			boolean powiodlo = true;
			for (String[] ww : kodSkladu.czlonkowie) {
				tempCzlonkowie.add(ww);

			}
			String[] osoba = null;
			// Members are taken from the top of the stack, last added first. Each takes the first
			// still-free condition it matches, and an earlier choice is revisited when a later
			// member finds no free condition. With no members the result is true. A null member
			// also stops the matching with success.
			powiodlo = dopasuj(tempCzlonkowie, tempCzlonkowie.size() - 1, tempList);
			return powiodlo;
		} else
			return false;
	}

	private boolean dopasuj(List<String[]> osoby, int i, List<Warunek> wolne) {
		if (i < 0 || osoby.get(i) == null)
			return true;
		for (int j = 0; j < wolne.size(); j++) {
			Warunek w = wolne.get(j);
			if (w.matchOsoba(osoby.get(i))) {
				wolne.remove(j);
				boolean ok = dopasuj(osoby, i - 1, wolne);
				wolne.add(j, w);
				if (ok)
					return true;
			}
		}
		return false;
	}
	
	
	@Override
	public boolean equals(Object obj) {
		if( obj instanceof PelnyWarunek){
			PelnyWarunek pw =(PelnyWarunek) obj;
			// Below size 5, equality is identity. From size 5 it compares only the first two
			// conditions plus size and codes, so those must be present.
			if(size<5){
				return super.equals(pw);
			}else{
				
				Warunek w1 = warunki.get(0);
				Warunek w2 = warunki.get(1);
				boolean eq=true;
				
				eq&=w1.kodPlci.containsAll(pw.warunki.get(0).kodPlci);
				eq&=w1.kodStanuCywilnego.containsAll(pw.warunki.get(0).kodStanuCywilnego);
				eq&=w1.kodPokrewienstwa.containsAll(pw.warunki.get(0).kodPokrewienstwa);

				eq&=w2.kodPlci.containsAll(pw.warunki.get(1).kodPlci);
				eq&=w2.kodStanuCywilnego.containsAll(pw.warunki.get(1).kodStanuCywilnego);
				eq&=w2.kodPokrewienstwa.containsAll(pw.warunki.get(1).kodPokrewienstwa);
				
				eq&=size==pw.size;
				eq&=kody.containsAll(pw.kody);
				
				return eq;
			}
		}else{
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		if(size<5){
			return super.hashCode();
		}else{
			int skody=0;
			for(String k :kody){
				skody+=k.hashCode();
			}
			// Summing the code hashes makes the result independent of set order, so it matches the
			// containsAll comparison in equals. Integer overflow just wraps.
			return size*7+warunki.get(0).sumaKontrlona()*11+warunki.get(1).sumaKontrlona()*13+skody*17;
		}
	}
	
}
