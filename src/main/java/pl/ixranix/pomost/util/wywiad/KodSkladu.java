package pl.ixranix.pomost.util.wywiad;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Registers the composition-code rules for family sizes 1 to 8 once per class load, and those for
 * size 9 and up per instance. Every instance checks its members against the shared
 * PelnyWarunek.index.
 */
public class KodSkladu {

	int sizeRodzina = 0;
	String kodSkladu = null;

	/**
	 * Shared by all instances and only ever added to. Entries for size 5 and above compare by
	 * content, so identical rules registered again by later constructors collapse to one. Smaller
	 * sizes compare by identity.
	 */
	static Set<PelnyWarunek> warunkiWszystkie = new HashSet<PelnyWarunek>();

	static {
		// Each block follows the same order: create the rule, add its conditions, then updateSet,
		// then add it here. For sizes 5 and up the hash depends on the conditions, so registering
		// before they are complete would file the rule under a stale hash.
		PelnyWarunek pw = new PelnyWarunek(1, "310");
		Warunek w = new Warunek("98", "1", null);
		pw.addWarunek(w);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(1, "310");
		w = new Warunek("98", "2", null);
		pw.addWarunek(w);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		// Two rules with the same code and size differ only in which member carries which
		// condition. A family matches if either arrangement fits.
		pw = new PelnyWarunek(2, "110");
		w = new Warunek("98", "2", "04");
		pw.addWarunek(w);
		w = new Warunek("15", "1", "03");
		pw.addWarunek(w);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(2, "110");
		w = new Warunek("98", "1", "03");
		pw.addWarunek(w);
		w = new Warunek("16", "2", "04");
		pw.addWarunek(w);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(3, "121", "320", "211");
		w = new Warunek("98", "1", "03");
		pw.addWarunek(w);
		w = new Warunek("16", "2", "04");
		pw.addWarunek(w);
		w = new Warunek();
		// This one condition object fills every remaining slot of the rule. Matching still
		// consumes one slot per member, because each matched slot is removed from a per-call copy.
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(3, "121", "320", "211");
		w = new Warunek("98", "2", "04");
		pw.addWarunek(w);
		w = new Warunek("15", "1", "03");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(4, "122", "320", "211", "221");
		// 221 - wiek nastloco dziecka
		w = new Warunek("98", "1", "03");
		pw.addWarunek(w);
		w = new Warunek("16", "2", "04");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		// Size 4 with two fixed conditions, so 2 more slots are filled: 2 + 2 = 4. Any count
		// beyond the size is dropped by addWarunek.
		pw.addWarunek(w, 2);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(4, "122", "320", "211", "221");
		// nastolatka z boku
		w = new Warunek("98", "2", "04");
		pw.addWarunek(w);
		w = new Warunek("15", "1", "03");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 2);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(5, "123", "320", "211", "221", "230");
		// 221 wiek nastolatka (życie z obojgiem rodziców)
		// 230 - dziecko bez względu na wiek
		w = new Warunek("98", "1", "03");
		pw.addWarunek(w);
		w = new Warunek("16", "2", "04");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		// Size 5: 2 fixed + 3 repeated = 5. The repeat count in each later block is likewise size
		// minus 2.
		pw.addWarunek(w, 3);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(5, "123", "320", "211", "221", "230");
		// nastolatka z boku
		w = new Warunek("98", "2", "04");
		pw.addWarunek(w);
		w = new Warunek("15", "1", "03");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 3);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(6, "124", "320", "211", "221", "230");
		// 221 wiek nastolatka (życie z obojgiem rodziców)
		// 230 - dziecko bez względu na wiek
		w = new Warunek("98", "1", "03");
		pw.addWarunek(w);
		w = new Warunek("16", "2", "04");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 4);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(6, "124", "320", "211", "221", "230");
		// nastolatka z boku
		w = new Warunek("98", "2", "04");
		pw.addWarunek(w);
		w = new Warunek("15", "1", "03");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 4);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(7, "125", "320", "211", "221", "230");
		// 221 wiek nastolatka (życie z obojgiem rodziców)
		// 230 - dziecko bez względu na wiek
		w = new Warunek("98", "1", "03");
		pw.addWarunek(w);
		w = new Warunek("16", "2", "04");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 5);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(7, "125", "320", "211", "221", "230");
		// nastolatka z boku
		w = new Warunek("98", "2", "04");
		pw.addWarunek(w);
		w = new Warunek("15", "1", "03");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 5);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(8, "126", "320", "211", "221", "230");
		// 221 wiek nastolatka (życie z obojgiem rodziców)
		// 230 - dziecko bez względu na wiek
		w = new Warunek("98", "1", "03");
		pw.addWarunek(w);
		w = new Warunek("16", "2", "04");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 6);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(8, "126", "320", "211", "221", "230");
		// nastolatka z boku
		w = new Warunek("98", "2", "04");
		pw.addWarunek(w);
		w = new Warunek("15", "1", "03");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 6);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		// Size 2 with one fixed condition and one repeated slot: 1 + 1 = 2.
		pw = new PelnyWarunek(2, "131", "320", "211");
		w = new Warunek("98", "2", null);
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w);

		pw.updateSet();
		warunkiWszystkie.add(pw);
		pw = new PelnyWarunek(3, "132", "320", "211", "221");
		// 221 ws wieku dziecka
		w = new Warunek("98", "2", null);
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		// Size 3: 1 fixed + 2 repeated. The series 131..133 and 135..137 use size minus 1.
		pw.addWarunek(w, 2);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(4, "133", "320", "211", "221", "230");
		// 230 - dziecko bez wzgl na wiek
		w = new Warunek("98", "2", null);
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 3);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(2, "135", "320", "211");
		w = new Warunek("98", "1", null);
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w);

		pw.updateSet();
		warunkiWszystkie.add(pw);
		pw = new PelnyWarunek(3, "136", "320", "211", "221");
		// 221 ws wieku dziecka
		w = new Warunek("98", "1", null);
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 2);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(4, "137", "320", "211", "221", "230");
		// 230 - dziecko bez wzgl na wiek
		w = new Warunek("98", "1", null);
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 3);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		// Size 2 with no shared condition. Both slots are fixed, and the two rules cover either
		// assignment of the pair.
		pw = new PelnyWarunek(2, "140");
		w = new Warunek("98", "1", "09");
		pw.addWarunek(w);
		w = new Warunek("99", "2", "10");
		pw.addWarunek(w);
		pw.updateSet();
		warunkiWszystkie.add(pw);
		pw = new PelnyWarunek(2, "140");
		w = new Warunek("98", "2", "10");
		pw.addWarunek(w);
		w = new Warunek("99", "1", "09");
		pw.addWarunek(w);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(3, "151", "320", "211", "219", "221", "229");
		// 221 - wiek nastoloka
		// 219/229-dziadek/babcia ze stron rodzicow
		// BEZ ZAŁAMANIA!!
		w = new Warunek("98", "1", "09");
		pw.addWarunek(w);
		w = new Warunek("99", "2", "10");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		// Size 3: 2 fixed + 1 repeated.
		pw.addWarunek(w, 1);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(3, "151", "320", "211", "219", "221", "229");
		// 221 - wiek nastoloka
		// 219/229-dziadek/babcia ze stron rodzicow
		// BEZ ZAŁAMANIA!!
		w = new Warunek("98", "2", "10");
		pw.addWarunek(w);
		w = new Warunek("99", "1", "09");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 1);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(4, "152", "320", "211", "219", "221", "229", "230");
		// 221 - wiek nastoloka
		// 219/229-dziadek/babcia ze stron rodzicow
		// BEZ ZAŁAMANIA!!
		// 230 - dziecko z boku
		w = new Warunek("98", "1", "09");
		pw.addWarunek(w);
		w = new Warunek("99", "2", "10");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 2);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(4, "152", "320", "211", "219", "221", "229", "230");
		// 221 - wiek nastoloka
		// 219/229-dziadek/babcia ze stron rodzicow
		// BEZ ZAŁAMANIA!!
		// 230 - dziecko z boku
		w = new Warunek("98", "2", "10");
		pw.addWarunek(w);
		w = new Warunek("99", "1", "09");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 2);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(5, "153", "320", "211", "219", "221", "229", "230");
		// 221 - wiek nastoloka
		// 219/229-dziadek/babcia ze stron rodzicow
		// BEZ ZAŁAMANIA!!
		// 230 - dziecko z boku
		w = new Warunek("98", "1", "09");
		pw.addWarunek(w);
		w = new Warunek("99", "2", "10");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 3);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(5, "153", "320", "211", "219", "221", "229", "230");
		// 221 - wiek nastoloka
		// 219/229-dziadek/babcia ze stron rodzicow
		// BEZ ZAŁAMANIA!!
		// 230 - dziecko z boku
		w = new Warunek("98", "2", "10");
		pw.addWarunek(w);
		w = new Warunek("99", "1", "09");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 3);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(6, "154", "320", "211", "219", "221", "229", "230");
		// 221 - wiek nastoloka
		// 219/229-dziadek/babcia ze stron rodzicow
		// BEZ ZAŁAMANIA!!
		// 230 - dziecko z boku
		w = new Warunek("98", "1", "09");
		pw.addWarunek(w);
		w = new Warunek("99", "2", "10");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 4);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(6, "154", "320", "211", "219", "221", "229", "230");
		// 221 - wiek nastoloka
		// 219/229-dziadek/babcia ze stron rodzicow
		// BEZ ZAŁAMANIA!!
		// 230 - dziecko z boku
		w = new Warunek("98", "2", "10");
		pw.addWarunek(w);
		w = new Warunek("99", "1", "09");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 4);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(7, "155", "320", "211", "219", "221", "229", "230");
		// 221 - wiek nastoloka
		// 219/229-dziadek/babcia ze stron rodzicow
		// BEZ ZAŁAMANIA!!
		// 230 - dziecko z boku
		w = new Warunek("98", "1", "09");
		pw.addWarunek(w);
		w = new Warunek("99", "2", "10");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 5);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(7, "155", "320", "211", "219", "221", "229", "230");
		// 221 - wiek nastoloka
		// 219/229-dziadek/babcia ze stron rodzicow
		// BEZ ZAŁAMANIA!!
		// 230 - dziecko z boku
		w = new Warunek("98", "2", "10");
		pw.addWarunek(w);
		w = new Warunek("99", "1", "09");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 5);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(8, "156", "320", "211", "219", "221", "229", "230");
		// 221 - wiek nastoloka
		// 219/229-dziadek/babcia ze stron rodzicow
		// BEZ ZAŁAMANIA!!
		// 230 - dziecko z boku
		w = new Warunek("98", "1", "09");
		pw.addWarunek(w);
		w = new Warunek("99", "2", "10");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 6);
		pw.updateSet();
		warunkiWszystkie.add(pw);

		pw = new PelnyWarunek(8, "156", "320", "211", "219", "221", "229", "230");
		// 221 - wiek nastoloka
		// 219/229-dziadek/babcia ze stron rodzicow
		// BEZ ZAŁAMANIA!!
		// 230 - dziecko z boku
		w = new Warunek("98", "2", "10");
		pw.addWarunek(w);
		w = new Warunek("99", "1", "09");
		pw.addWarunek(w);
		w = new Warunek();
		w.addPokrewienstwo("03", "04", "24");
		w.addKodPlci("1", "2");
		w.addKodStanu("01", "02");
		pw.addWarunek(w, 6);
		pw.updateSet();
		warunkiWszystkie.add(pw);

	}

	/**
	 * Adds to the static rules the ones whose size depends on sizeR. For sizeR below 5 it adds
	 * nothing, so only the static rules for sizes 1 to 8 apply.
	 */
	public KodSkladu(int sizeR, String kodSkl) {
		sizeRodzina = sizeR;
		kodSkladu = kodSkl;

		PelnyWarunek pw = null;
		Warunek w = null;

		// sizeR = 9 lub więcej

		if (sizeR >= 9) {
			pw = new PelnyWarunek(sizeR, "127", "320", "211", "221", "230");
			w = new Warunek("98", "1", "03");
			pw.addWarunek(w);
			w = new Warunek("16", "2", "04");
			pw.addWarunek(w);
			w = new Warunek();
			w.addPokrewienstwo("03", "04", "24");
			w.addKodPlci("1", "2");
			w.addKodStanu("01", "02");
			pw.addWarunek(w, sizeR - 2);
			pw.updateSet();
			warunkiWszystkie.add(pw);

			pw = new PelnyWarunek(sizeR, "127", "320", "211", "221", "230");
			w = new Warunek("98", "2", "04");
			pw.addWarunek(w);
			w = new Warunek("15", "1", "03");
			pw.addWarunek(w);
			w = new Warunek();
			w.addPokrewienstwo("03", "04", "24");
			w.addKodPlci("1", "2");
			w.addKodStanu("01", "02");
			pw.addWarunek(w, sizeR - 2);
			pw.updateSet();
			warunkiWszystkie.add(pw);

			pw = new PelnyWarunek(sizeR, "157", "320", "211", "219", "221", "229", "230");
			// 221 - wiek nastoloka
			// 219/229-dziadek/babcia ze stron rodzicow
			// BEZ ZAŁAMANIA!!
			// 230 - dziecko z boku
			w = new Warunek("98", "1", "09");
			pw.addWarunek(w);
			w = new Warunek("99", "2", "10");
			pw.addWarunek(w);
			w = new Warunek();
			w.addPokrewienstwo("03", "04", "24");
			w.addKodPlci("1", "2");
			w.addKodStanu("01", "02");
			pw.addWarunek(w, sizeR - 2);
			pw.updateSet();
			warunkiWszystkie.add(pw);

			pw = new PelnyWarunek(sizeR, "157", "320", "211", "219", "221", "229", "230");
			// 221 - wiek nastoloka
			// 219/229-dziadek/babcia ze stron rodzicow
			// BEZ ZAŁAMANIA!!
			// 230 - dziecko z boku
			w = new Warunek("98", "2", "10");
			pw.addWarunek(w);
			w = new Warunek("99", "1", "09");
			pw.addWarunek(w);
			w = new Warunek();
			w.addPokrewienstwo("03", "04", "24");
			w.addKodPlci("1", "2");
			w.addKodStanu("01", "02");
			pw.addWarunek(w, sizeR - 2);
			pw.updateSet();
			warunkiWszystkie.add(pw);
		}

		// 5 lub więcej

		if (sizeR >= 5) {
			pw = new PelnyWarunek(sizeR, "134", "320", "211", "221", "230");
			w = new Warunek("98", "2", null);
			pw.addWarunek(w);
			w = new Warunek();
			w.addPokrewienstwo("03", "04", "24");
			w.addKodPlci("1", "2");
			w.addKodStanu("01", "02");
			pw.addWarunek(w, sizeR - 1);
			pw.updateSet();
			System.out.println(pw.hashCode());
			warunkiWszystkie.add(pw);
		}
		if (sizeR >= 5) {
			pw = new PelnyWarunek(sizeR, "138", "320", "211", "221", "230");
			w = new Warunek("98", "1", null);
			pw.addWarunek(w);
			w = new Warunek();
			w.addPokrewienstwo("03", "04", "24");
			w.addKodPlci("1", "2");
			w.addKodStanu("01", "02");
			pw.addWarunek(w, sizeR - 1);
			pw.updateSet();
			System.out.println(pw.hashCode());
			warunkiWszystkie.add(pw);
		}
	}

	/**
	 * Each entry is {kodPokr, kodPlci, kodSt} in that order. This is the order matchOsoba
	 * receives.
	 */
	List<String[]> czlonkowie = new ArrayList<String[]>();

	/**
	 * Adding more members than sizeRodzina leaves some without a condition, so matching fails for
	 * them. Adding fewer can still verify, because unused conditions are not checked.
	 */
	public void addCzlonek(String kodPokr, String kodPlci, String kodSt) {
		czlonkowie.add(new String[] { kodPokr, kodPlci, kodSt });
	}

	/**
	 * Needs at least one rule registered for sizeRodzina. Sizes 1 to 8 come from the static block
	 * and larger sizes from the constructor. For any other size the lookup yields null and the
	 * loop throws NullPointerException.
	 */
	public boolean veryfiKod() {
		Set<PelnyWarunek> set = PelnyWarunek.index.get(sizeRodzina);
		boolean verified=false;
		// The first matching rule is enough. Set iteration order is unspecified but does not
		// change the result.
		for(PelnyWarunek pelnyWarunek:set){
			if(pelnyWarunek.matchKodSkladu(this)){
				verified=true;
				break;
			}
		}
		return verified;
	}

}
