package pl.ixranix.pomost.module.sprawozdanie.form;

public class SprawozdaniePosilkiForm extends SprawozdanieForm {

    private String[] posilkiKwota;
    private String[] posilkiKwotaWies;

    @Override
	public void reset(){
        super.reset();
        posilkiKwota = new String[7];
        posilkiKwotaWies = new String[7];
    }

    public String[] getPosilkiKwota() {
        return posilkiKwota;
    }

    public void setPosilkiKwota(String[] paczkiZywnosciKwota) {
        this.posilkiKwota = paczkiZywnosciKwota;
    }

    public String getPosilkiKwota(int i) {
        return posilkiKwota[i];
    }

    /**
     * Throws if i is 7 or more, or if reset has not run and the array is still null.
     */
    public void setPosilkiKwota(int i, String paczkiZywnosciKwota) {
        this.posilkiKwota[i] = paczkiZywnosciKwota;
    }

    public String[] getPosilkiKwotaWies() {
        return posilkiKwotaWies;
    }

    public void setPosilkiKwotaWies(String[] posilkiKwotaWies) {
        this.posilkiKwotaWies = posilkiKwotaWies;
    }

    public String getPosilkiKwotaWies(int i) {
        return posilkiKwotaWies[i];
    }

    public void setPosilkiKwotaWies(int i, String posilkiKwotaWies) {
        this.posilkiKwotaWies[i] = posilkiKwotaWies;
    }
}
