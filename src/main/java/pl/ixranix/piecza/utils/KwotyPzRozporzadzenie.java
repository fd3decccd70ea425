package pl.ixranix.piecza.utils;

import java.math.BigDecimal;

/**
 * Holds one set of whole-unit amounts, one field per article, paragraph and point of a regulation;
 * every field stays null until its setter is called.
 */
public class KwotyPzRozporzadzenie {

	private BigDecimal art_80_ust_1_pkt_1;

	private BigDecimal art_80_ust_1_pkt_2;

	private BigDecimal art_81_ust_1;

	private BigDecimal art_81_ust_2;

	private BigDecimal art_146_ust_2;

	private BigDecimal art_149_ust_1_pkt_1;

	private BigDecimal art_149_ust_1_pkt_2_lit_a;

	private BigDecimal art_149_ust_1_pkt_2_lit_b;

	private BigDecimal art_149_ust_1_pkt_2_lit_c;

	private BigDecimal art_150_ust_1;

	/**
	 * The N suffix marks a second amount tied to the same article and paragraph; in every shown
	 * table it is roughly twice art_150_ust_1, for example 3000 against 1500.
	 */
	private BigDecimal art_150_ust_1_N;

	/**
	 * Setters are package-private and return this so MapaKwotPz alone can build each set as one
	 * chained expression; the getters are the only public access.
	 */
	KwotyPzRozporzadzenie dlaArt_80_ust_1_pkt_1(BigDecimal art_80_ust_1_pkt_1) {
		this.art_80_ust_1_pkt_1 = art_80_ust_1_pkt_1;
		return this;
	}

	/**
	 * The "dlah" spelling is part of the method name and is called under it in MapaKwotPz, so
	 * renaming it means changing those calls too.
	 */
	KwotyPzRozporzadzenie dlahArt_80_ust_1_pkt_2(BigDecimal art_80_ust_1_pkt_2) {
		this.art_80_ust_1_pkt_2 = art_80_ust_1_pkt_2;
		return this;
	}

	KwotyPzRozporzadzenie dlaArt_81_ust_1(BigDecimal art_81_ust_1) {
		this.art_81_ust_1 = art_81_ust_1;
		return this;
	}

	KwotyPzRozporzadzenie dlaArt_81_ust_2(BigDecimal art_81_ust_2) {
		this.art_81_ust_2 = art_81_ust_2;
		return this;
	}

	KwotyPzRozporzadzenie dlahArt_146_ust_2(BigDecimal art_146_ust_2) {
		this.art_146_ust_2 = art_146_ust_2;
		return this;
	}

	KwotyPzRozporzadzenie dlaArt_149_ust_1_pkt_1(BigDecimal art_149_ust_1_pkt_1) {
		this.art_149_ust_1_pkt_1 = art_149_ust_1_pkt_1;
		return this;
	}

	KwotyPzRozporzadzenie dlaArt_149_ust_1_pkt_2_lit_a(BigDecimal art_149_ust_1_pkt_2_lit_a) {
		this.art_149_ust_1_pkt_2_lit_a = art_149_ust_1_pkt_2_lit_a;
		return this;
	}

	KwotyPzRozporzadzenie dlaArt_149_ust_1_pkt_2_lit_b(BigDecimal art_149_ust_1_pkt_2_lit_b) {
		this.art_149_ust_1_pkt_2_lit_b = art_149_ust_1_pkt_2_lit_b;
		return this;
	}

	KwotyPzRozporzadzenie dlaArt_149_ust_1_pkt_2_lit_c(BigDecimal art_149_ust_1_pkt_2_lit_c) {
		this.art_149_ust_1_pkt_2_lit_c = art_149_ust_1_pkt_2_lit_c;
		return this;
	}

	KwotyPzRozporzadzenie dlaArt_150_ust_1(BigDecimal art_150_ust_1) {
		this.art_150_ust_1 = art_150_ust_1;
		return this;
	}

	KwotyPzRozporzadzenie dlaArt_150_ust_1_N(BigDecimal art_150_ust_1_N) {
		this.art_150_ust_1_N = art_150_ust_1_N;
		return this;
	}

	public BigDecimal getArt_80_ust_1_pkt_1() {
		return art_80_ust_1_pkt_1;
	}

	public BigDecimal getArt_80_ust_1_pkt_2() {
		return art_80_ust_1_pkt_2;
	}

	public BigDecimal getArt_81_ust_1() {
		return art_81_ust_1;
	}

	public BigDecimal getArt_81_ust_2() {
		return art_81_ust_2;
	}

	public BigDecimal getArt_146_ust_2() {
		return art_146_ust_2;
	}

	public BigDecimal getArt_149_ust_1_pkt_1() {
		return art_149_ust_1_pkt_1;
	}

	public BigDecimal getArt_149_ust_1_pkt_2_lit_a() {
		return art_149_ust_1_pkt_2_lit_a;
	}

	public BigDecimal getArt_149_ust_1_pkt_2_lit_b() {
		return art_149_ust_1_pkt_2_lit_b;
	}

	public BigDecimal getArt_149_ust_1_pkt_2_lit_c() {
		return art_149_ust_1_pkt_2_lit_c;
	}

	public BigDecimal getArt_150_ust_1() {
		return art_150_ust_1;
	}

	public BigDecimal getArt_150_ust_1_N() {
		return art_150_ust_1_N;
	}

}
