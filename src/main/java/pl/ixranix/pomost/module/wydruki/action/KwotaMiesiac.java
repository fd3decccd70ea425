package pl.ixranix.pomost.module.wydruki.action;

import pl.ixranix.pomost.util.NumberUtils;

/**
 * Holds one S and one C amount for each month of a year. Getters return formatted text, while
 * setters take Double, so these pairs are not symmetric bean properties.
 */
public class KwotaMiesiac {
	/**
	 * Every amount starts at zero, so a month that is never set formats as zero rather than
	 * failing. A setter given null replaces the zero; the next getter then formats null, either
	 * through NumberUtils or as "null" with plain concatenation.
	 */
	Double styczenS = 0d;
	Double styczenC = 0d;
	Double lutyS = 0d;
	Double lutyC = 0d;
	Double marzecS = 0d;
	Double marzecC = 0d;
	Double kwiecienS = 0d;
	Double kwiecienC = 0d;
	Double majS = 0d;
	Double majC = 0d;
	Double czerwiecS = 0d;
	Double czerwiecC = 0d;
	Double lipiecS = 0d;
	Double lipiecC = 0d;
	Double sierpienS = 0d;
	Double sierpienC = 0d;
	Double wrzesienS = 0d;
	Double wrzesienC = 0d;
	Double pazdziernikS = 0d;
	Double pazdziernikC = 0d;
	Double listopadS = 0d;
	Double listopadC = 0d;
	Double grudzienS = 0d;
	Double grudzienC = 0d;
	
	/**
	 * Switches every month getter between NumberUtils.getProperPolishDouble and the plain
	 * Double.toString form, for example "1234.5". It defaults to the formatted output.
	 */
	boolean bFormatProperPlDouble = true;
	
	/**
	 * All month getters follow the same pattern: read the field, then format it according to
	 * bFormatProperPlDouble. A change to the formatting rule must be made in all twenty-four
	 * getters, including the grudzien pair near the end of the class.
	 */
	public String getCzerwiecC() {
		Double liczbaDouble = czerwiecC;
		// The initial empty value is always overwritten by one of the two branches.
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getCzerwiecS() {
		Double liczbaDouble = czerwiecS;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getKwiecienC() {
		Double liczbaDouble = kwiecienC;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getKwiecienS() {
		Double liczbaDouble = kwiecienS;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getLipiecC() {
		Double liczbaDouble = lipiecC;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getLipiecS() {
		Double liczbaDouble = lipiecS;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getListopadC() {
		Double liczbaDouble = listopadC;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getListopadS() {
		Double liczbaDouble = listopadS;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getLutyC() {
		Double liczbaDouble = lutyC;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getLutyS() {
		Double liczbaDouble = lutyS;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getMajC() {
		Double liczbaDouble = majC;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getMajS() {
		Double liczbaDouble = majS;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getMarzecC() {
		Double liczbaDouble = marzecC;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getMarzecS() {
		Double liczbaDouble = marzecS;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getPazdziernikC() {
		Double liczbaDouble = pazdziernikC;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getPazdziernikS() {
		Double liczbaDouble = pazdziernikS;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getSierpienC() {
		Double liczbaDouble = sierpienC;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getSierpienS() {
		Double liczbaDouble = sierpienS;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getStyczenC() {
		Double liczbaDouble = styczenC;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getStyczenS() {
		Double liczbaDouble = styczenS;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getWrzesienC() {
		Double liczbaDouble = wrzesienC;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	public String getWrzesienS() {
		Double liczbaDouble = wrzesienS;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	/**
	 * @return Returns the bFormatProperPlDouble.
	 */
	public boolean isBFormatProperPlDouble() {
		return bFormatProperPlDouble;
	}
	/**
	 * @param formatProperPlDouble The bFormatProperPlDouble to set.
	 */
	public void setBFormatProperPlDouble(boolean formatProperPlDouble) {
		bFormatProperPlDouble = formatProperPlDouble;
	}
	/**
	 * @param czerwiecC the czerwiecC to set
	 */
	public void setCzerwiecC(Double czerwiecC) {
		this.czerwiecC = czerwiecC;
	}
	/**
	 * @param czerwiecS the czerwiecS to set
	 */
	public void setCzerwiecS(Double czerwiecS) {
		this.czerwiecS = czerwiecS;
	}
	/**
	 * @param kwiecienC the kwiecienC to set
	 */
	public void setKwiecienC(Double kwiecienC) {
		this.kwiecienC = kwiecienC;
	}
	/**
	 * @param kwiecienS the kwiecienS to set
	 */
	public void setKwiecienS(Double kwiecienS) {
		this.kwiecienS = kwiecienS;
	}
	/**
	 * @param lipiecC the lipiecC to set
	 */
	public void setLipiecC(Double lipiecC) {
		this.lipiecC = lipiecC;
	}
	/**
	 * @param lipiecS the lipiecS to set
	 */
	public void setLipiecS(Double lipiecS) {
		this.lipiecS = lipiecS;
	}
	/**
	 * @param listopadC the listopadC to set
	 */
	public void setListopadC(Double listopadC) {
		this.listopadC = listopadC;
	}
	/**
	 * @param listopadS the listopadS to set
	 */
	public void setListopadS(Double listopadS) {
		this.listopadS = listopadS;
	}
	/**
	 * @param lutyC the lutyC to set
	 */
	public void setLutyC(Double lutyC) {
		this.lutyC = lutyC;
	}
	/**
	 * @param lutyS the lutyS to set
	 */
	public void setLutyS(Double lutyS) {
		this.lutyS = lutyS;
	}
	/**
	 * @param majC the majC to set
	 */
	public void setMajC(Double majC) {
		this.majC = majC;
	}
	/**
	 * @param majS the majS to set
	 */
	public void setMajS(Double majS) {
		this.majS = majS;
	}
	/**
	 * @param marzecC the marzecC to set
	 */
	public void setMarzecC(Double marzecC) {
		this.marzecC = marzecC;
	}
	/**
	 * @param marzecS the marzecS to set
	 */
	public void setMarzecS(Double marzecS) {
		this.marzecS = marzecS;
	}
	/**
	 * @param pazdziernikC the pazdziernikC to set
	 */
	public void setPazdziernikC(Double pazdziernikC) {
		this.pazdziernikC = pazdziernikC;
	}
	/**
	 * @param pazdziernikS the pazdziernikS to set
	 */
	public void setPazdziernikS(Double pazdziernikS) {
		this.pazdziernikS = pazdziernikS;
	}
	/**
	 * @param sierpienC the sierpienC to set
	 */
	public void setSierpienC(Double sierpienC) {
		this.sierpienC = sierpienC;
	}
	/**
	 * @param sierpienS the sierpienS to set
	 */
	public void setSierpienS(Double sierpienS) {
		this.sierpienS = sierpienS;
	}
	/**
	 * @param styczenC the styczenC to set
	 */
	public void setStyczenC(Double styczenC) {
		this.styczenC = styczenC;
	}
	/**
	 * @param styczenS the styczenS to set
	 */
	public void setStyczenS(Double styczenS) {
		this.styczenS = styczenS;
	}
	/**
	 * @param wrzesienC the wrzesienC to set
	 */
	public void setWrzesienC(Double wrzesienC) {
		this.wrzesienC = wrzesienC;
	}
	/**
	 * @param wrzesienS the wrzesienS to set
	 */
	public void setWrzesienS(Double wrzesienS) {
		this.wrzesienS = wrzesienS;
	}
	/**
	 * Sets the C amount of the given month (1-12); other values are ignored.
	 */
	public void setC(int miesiac, Double kwota) {
		// Month numbers are 1-based, so 1 is styczen and 12 is grudzien. Passing a Calendar.MONTH
		// value, which is 0-based, would shift every amount by one month and drop December.
		switch(miesiac)
		{
		case 1: this.styczenC = kwota; break;
		case 2: this.lutyC = kwota; break;
		case 3: this.marzecC = kwota;break;
		case 4: this.kwiecienC = kwota; break;
		case 5: this.majC = kwota; break;
		case 6: this.czerwiecC = kwota; break;
		case 7: this.lipiecC = kwota; break;
		case 8: this.sierpienC = kwota; break;
		case 9: this.wrzesienC = kwota; break;
		case 10: this.pazdziernikC = kwota; break;
		case 11: this.listopadC = kwota; break;
		case 12: this.grudzienC = kwota; break;
		// Values outside 1-12 fall through silently, so nothing is stored and no error is raised.
		default:
		}
		
	}
	/**
	 * Sets the S amount of the given month (1-12); other values are ignored.
	 */
	public void setS(int miesiac, Double kwota) {
		// Uses the same 1-based month mapping as setC, and out-of-range months are ignored in the
		// same way.
		switch(miesiac)
		{
		case 1: this.styczenS = kwota; break;
		case 2: this.lutyS = kwota; break;
		case 3: this.marzecS = kwota; break;
		case 4: this.kwiecienS = kwota; break;
		case 5: this.majS = kwota; break;
		case 6: this.czerwiecS = kwota; break;
		case 7: this.lipiecS = kwota; break;
		case 8: this.sierpienS = kwota; break;
		case 9: this.wrzesienS = kwota; break;
		case 10: this.pazdziernikS = kwota; break;
		case 11: this.listopadS = kwota; break;
		case 12: this.grudzienS = kwota; break;
		default:
		}
		
	}
	/**
	 * @param grudzienC The grudzienC to set.
	 */
	public void setGrudzienC(Double grudzienC) {
		this.grudzienC = grudzienC;
	}
	/**
	 * @return Returns the grudzienC.
	 */
	public String getGrudzienC() {
		Double liczbaDouble = grudzienC;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	/**
	 * @return Returns the grudzienS.
	 */
	public String getGrudzienS() {
		Double liczbaDouble = grudzienS;
		String wynik="";
		if(bFormatProperPlDouble)
			wynik=NumberUtils.getProperPolishDouble(liczbaDouble);
		else
			wynik = liczbaDouble+"";
		return wynik;
	}
	/**
	 * @param grudzienS The grudzienS to set.
	 */
	public void setGrudzienS(Double grudzienS) {
		this.grudzienS = grudzienS;
	}
}
