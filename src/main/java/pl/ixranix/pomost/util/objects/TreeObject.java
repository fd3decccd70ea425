package pl.ixranix.pomost.util.objects;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.util.FileUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;

/**
 * Tree node for selection lists: tekst is the shown label, wartosc the value, wartosc2 an extra
 * value, and validate is either "true" or left null (never set to "false").
 */
public class TreeObject implements Serializable{
	private String tekst;
	private String wartosc;
	public String getWartosc2() {
		return wartosc2;
	}
	public void setWartosc2(final String wartosc2) {
		this.wartosc2 = wartosc2;
	}


	private List potomkowie = new LinkedList();
	private String wartosc2;
	private String validate;
	
	
	public List getPotomkowie() {
		return potomkowie;
	}
	/**
	 * Replaces the list reference itself. Later addPotomek calls write into the list passed here.
	 */
	public void setPotomkowie(final List potomkowie) {
		this.potomkowie = potomkowie;
	}
	/**
	 * Harmonogram children go in by dataZa, and all others go at the end. Every child already in
	 * the list must be a Harmonogram, or the cast throws ClassCastException. A null dataZa on
	 * either side throws NullPointerException.
	 */
	@SuppressWarnings("unchecked")
	public void addPotomek(final Object potomek)
	{
		// Harmonogram entries are placed according to their dataZa date
		if(potomek!=null&&potomek instanceof Harmonogram)
		{
			// i counts the children passed before the first child with a later dataZa. That child
			// is not counted before the break. With existing dates 1, 2, 5, 7, adding 3 gives i =
			// 2. A child with an equal date does not stop the loop.
			int i=0;
			Harmonogram nowyPotom=(Harmonogram)potomek;
			for(final Object potom:potomkowie)
			{
				final Harmonogram h=(Harmonogram)potom;
				if(h.getDataZa().compareTo(nowyPotom.getDataZa())>0)
				{break;}
				
				i++;				
			}
			potomkowie.add(i,potomek);
			return;
		}
		potomkowie.add(potomek);
	}
	public String getTekst() {
		return tekst;
	}
	public void setTekst(final String tekst) {
		this.tekst = tekst;
	}
	public String getWartosc() {
		return wartosc;
	}
	public void setWartosc(final String wartosc) {
		this.wartosc = wartosc;
	}
	
	/**
	 * Builds three fixed groups in this order: plain, specialist, and specialist for mental
	 * disorders. Their children come from the matching ZasilkiUtils lists in list order. An empty
	 * source list still yields its group node, just with no children.
	 */
	public static List buildUslugi(){
		final List uslugi=new ArrayList();
		ZasilekBean z=null;
		TreeObject usluga=null;
		TreeObject nadTyp=new TreeObject();
		nadTyp.setTekst("Usługi opiekuńcze");
		for(int i=0;i<ZasilkiUtils.listaUslugi.size();i++){
			
			z=(ZasilekBean)ZasilkiUtils.listaUslugi.get(i);
			 usluga=new TreeObject();
			usluga.setWartosc(z.getKod());
			usluga.setTekst(z.getOpisDoBox ());
			nadTyp.addPotomek(usluga);
		}
		
		uslugi.add(nadTyp);
		nadTyp=new TreeObject();
		nadTyp.setTekst("Specjalistyczne usługi opiekuńcze");
		for(int i=0;i<ZasilkiUtils.listaSpecjalistycznychUslugi.size();i++){
			
			z=(ZasilekBean)ZasilkiUtils.listaSpecjalistycznychUslugi.get(i);
			 usluga=new TreeObject();
			usluga.setWartosc(z.getKod());
			usluga.setTekst(z.getOpisDoBox());
			nadTyp.addPotomek(usluga);
		}
		
		uslugi.add(nadTyp);
		nadTyp=new TreeObject();
		nadTyp.setTekst("Specjalistyczne usługi opiekuńcze dla osób z zaburzeniami psychicznymi");
		for(int i=0;i<ZasilkiUtils.listaSpecjalistycznychZaburzPsychUslugi.size();i++){
			
			z=(ZasilekBean)ZasilkiUtils.listaSpecjalistycznychZaburzPsychUslugi.get(i);
			 usluga=new TreeObject();
			usluga.setWartosc(z.getKod());
			usluga.setTekst(z.getOpisDoBox ());
			nadTyp.addPotomek(usluga);
		}
		uslugi.add(nadTyp);
		return uslugi;
	}
	/**
	 * Builds up to three levels from Slowo codes by trimmed length: 1 is a root, 2 a child, and 3
	 * or 4 a grandchild. A child belongs to the root whose code equals its first character, e.g.
	 * "1" -> "12" -> "123" or "1234". Each level rescans the whole list, so order follows the
	 * input list, and a code repeated in the input gives repeated nodes.
	 */
	@SuppressWarnings("unchecked")
	public static List buildSkladRodziny(final List slowa){
		final List drzewo=new ArrayList();
		Slowo slowo=null;
		TreeObject obj=null;
		TreeObject obj2=null;
		TreeObject obj3=null;
		for(int i=0;i<slowa.size();i++){
			slowo=(Slowo)slowa.get(i);
			if(slowo.getKod().trim().length()==1){
				obj=new TreeObject();
				obj.setWartosc(slowo.getKod().trim());
				obj.setTekst(slowo.getTekst());
				drzewo.add(obj);
				for(int j=0;j<slowa.size();j++){
					slowo=(Slowo)slowa.get(j);
					// The prefix is taken from the untrimmed code, so leading spaces in kod keep
					// an entry out of the tree.
					if(slowo.getKod().trim().length()==2&&slowo.getKod().substring(0,1).equals(obj.getWartosc())){
						obj2=new TreeObject();
						obj2.setTekst(slowo.getTekst());
						obj2.setWartosc(slowo.getKod().trim());
						obj.addPotomek(obj2);
						for(int k=0;k<slowa.size();k++){
							slowo=(Slowo)slowa.get(k);
							if((slowo.getKod().trim().length()==3||slowo.getKod().trim().length()==4)&&slowo.getKod().substring(0,2).equals(obj2.getWartosc())){
								obj3=new TreeObject();
								obj3.setTekst(slowo.getTekst());
								obj3.setWartosc(slowo.getKod().trim());
								obj2.addPotomek(obj3);
							}	
						}
					}
				}
			}
		}
		
		return  drzewo;
	}
	/**
	 * Roots are added in a fixed order: the three-character "208" entry, four-character "209x"
	 * entries, and then, only for the replacement-family case, "409x" and "408". Children are
	 * six-character codes that start with their root's code. daneOpsl must not be null because it
	 * is dereferenced below.
	 */
	@SuppressWarnings("unchecked")
	public static List buildRodzajPracySocjalnej(final List slowa,final DaneUzytkownika daneOpsl,final Grupa g){
		final List drzewo=new ArrayList();
		Slowo slowo=null;
		TreeObject obj=null;
		TreeObject obj2=null;
		TreeObject obj3=null;
		boolean czyPowiatiPracowPowiat=false;
		for(int i=0;i<slowa.size();i++){
			slowo=(Slowo)slowa.get(i);
		}
		for(int nrSlowa=0;nrSlowa<slowa.size();nrSlowa++){
			slowo=(Slowo)slowa.get(nrSlowa);
			if(slowo.getKod().trim().length()==3&&slowo.getKod().substring(0,3).equals("208")){
				System.out.println(slowo.getKod());
				obj=new TreeObject();
				obj.setWartosc(slowo.getKod().trim());
				obj.setTekst(slowo.getTekst());
				drzewo.add(obj);
				for(int nrPotomka=0;nrPotomka<slowa.size();nrPotomka++){
					slowo=(Slowo)slowa.get(nrPotomka);
					// Length 6 and the first three characters equal to "208" are enough. E.g.
					// "208011" goes under "208".
					if(slowo.getKod().trim().length()==6&&slowo.getKod().substring(0,3).equals(obj.getWartosc())){
						obj2=new TreeObject();
						obj2.setTekst(slowo.getTekst());
						obj2.setWartosc(slowo.getKod().trim());
						obj.addPotomek(obj2);
					}
					
				}
			}
			
		}
		for(int nrSlowa=0;nrSlowa<slowa.size();nrSlowa++){
			slowo=(Slowo)slowa.get(nrSlowa);
			if(slowo.getKod().trim().length()==4&&slowo.getKod().substring(0,3).equals("209")){
				System.out.println(slowo.getKod());
				obj=new TreeObject();
				obj.setWartosc(slowo.getKod().trim());
				obj.setTekst(slowo.getTekst());
				drzewo.add(obj);
				for(int bk=0;bk<slowa.size();bk++){
					slowo=(Slowo)slowa.get(bk);
					// The root code here is four characters, so the match uses four. E.g. "209101"
					// goes under "2091".
					if(slowo.getKod().trim().length()==6&&slowo.getKod().substring(0,4).equals(obj.getWartosc())){
						obj2=new TreeObject();
						obj2.setTekst(slowo.getTekst());
						obj2.setWartosc(slowo.getKod().trim());
						obj.addPotomek(obj2);
					}
					
				}
			}
					
		}
		final DaneUzytkownika daneOpslPom=daneOpsl;
		// True only when both the user data and the group have zastepcza equal to 1. A null group,
		// or a null flag on either, leaves the 409 and 408 branches out.
		czyPowiatiPracowPowiat=daneOpslPom.getZastepcza()!=null&&daneOpslPom.getZastepcza()==1&&g!=null&&g.getZastepcza()!=null&&g.getZastepcza()==1;
		if(czyPowiatiPracowPowiat)
		{
			for(int nrSlowa=0;nrSlowa<slowa.size();nrSlowa++){
				slowo=(Slowo)slowa.get(nrSlowa);
				if(slowo.getKod().trim().length()==4&&slowo.getKod().substring(0,3).equals("409")){
					System.out.println(slowo.getKod());
					obj=new TreeObject();
					obj.setWartosc(slowo.getKod().trim());
					obj.setTekst(slowo.getTekst());
					drzewo.add(obj);
					for(int bz=0;bz<slowa.size();bz++){
						slowo=(Slowo)slowa.get(bz);
						if(slowo.getKod().trim().length()==6&&slowo.getKod().substring(0,4).equals(obj.getWartosc())){
							obj2=new TreeObject();
							obj2.setTekst(slowo.getTekst());
							obj2.setWartosc(slowo.getKod().trim());
							obj.addPotomek(obj2);
						}
						
					}
				}
						
			}
			for(int nrSlowa=0;nrSlowa<slowa.size();nrSlowa++){
				slowo=(Slowo)slowa.get(nrSlowa);
				// "408" gets its children in a fixed subgroup order, 02 through 13. Each loop
				// below takes five-character codes "408NN" as children. Subgroups outside 02..13
				// never appear.
				if(slowo.getKod().trim().length()==3&&slowo.getKod().substring(0,3).equals("408")){
					System.out.println(slowo.getKod());
					obj=new TreeObject();
					obj.setWartosc(slowo.getKod().trim());
					obj.setTekst(slowo.getTekst());
					drzewo.add(obj);
					for(int bz=0;bz<slowa.size();bz++){
						slowo=(Slowo)slowa.get(bz);
						if(slowo.getKod().trim().length()==5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("02")){
							obj2=new TreeObject();
							obj2.setTekst(slowo.getTekst());
							obj2.setWartosc(slowo.getKod().trim());
							obj.addPotomek(obj2);
							for(int ij=0;ij<slowa.size();ij++){
								slowo=(Slowo)slowa.get(ij);
								// Grandchildren are every code longer than five characters with
								// the same "408NN" prefix, e.g. "40802A1" under "40802". Their
								// wartosc is kept untrimmed, unlike the levels above.
								if(slowo.getKod().trim().length()>5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("02")){
									final TreeObject level3=new TreeObject();
									level3.setTekst(slowo.getTekst());
									level3.setWartosc(slowo.getKod());
									obj2.addPotomek(level3);
								}
							}
						}
						
					}
					for(int bz=0;bz<slowa.size();bz++){
						slowo=(Slowo)slowa.get(bz);
						if(slowo.getKod().trim().length()==5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("03")){
							obj2=new TreeObject();
							obj2.setTekst(slowo.getTekst());
							obj2.setWartosc(slowo.getKod().trim());
							obj.addPotomek(obj2);
							for(int ij=0;ij<slowa.size();ij++){
								slowo=(Slowo)slowa.get(ij);
								if(slowo.getKod().trim().length()>5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("03")){
									final TreeObject level3=new TreeObject();
									level3.setTekst(slowo.getTekst());
									level3.setWartosc(slowo.getKod());
									obj2.addPotomek(level3);
								}
							}
						}
						
					}
					for(int bz=0;bz<slowa.size();bz++){
						slowo=(Slowo)slowa.get(bz);
						if(slowo.getKod().trim().length()==5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("04")){
							obj2=new TreeObject();
							obj2.setTekst(slowo.getTekst());
							obj2.setWartosc(slowo.getKod().trim());
							obj.addPotomek(obj2);
							for(int ij=0;ij<slowa.size();ij++){
								slowo=(Slowo)slowa.get(ij);
								if(slowo.getKod().trim().length()>5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("04")){
									final TreeObject level3=new TreeObject();
									level3.setTekst(slowo.getTekst());
									level3.setWartosc(slowo.getKod());
									obj2.addPotomek(level3);
								}
							}
						}
						
					}
					for(int bz=0;bz<slowa.size();bz++){
						slowo=(Slowo)slowa.get(bz);
						if(slowo.getKod().trim().length()==5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("05")){
							obj2=new TreeObject();
							obj2.setTekst(slowo.getTekst());
							obj2.setWartosc(slowo.getKod().trim());
							obj.addPotomek(obj2);
							for(int ij=0;ij<slowa.size();ij++){
								slowo=(Slowo)slowa.get(ij);
								if(slowo.getKod().trim().length()>5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("05")){
									final TreeObject level3=new TreeObject();
									level3.setTekst(slowo.getTekst());
									level3.setWartosc(slowo.getKod());
									obj2.addPotomek(level3);
								}
							}
						}
						
					}
					for(int bz=0;bz<slowa.size();bz++){
						slowo=(Slowo)slowa.get(bz);
						if(slowo.getKod().trim().length()==5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("06")){
							obj2=new TreeObject();
							obj2.setTekst(slowo.getTekst());
							obj2.setWartosc(slowo.getKod().trim());
							obj.addPotomek(obj2);
							for(int ij=0;ij<slowa.size();ij++){
								slowo=(Slowo)slowa.get(ij);
								if(slowo.getKod().trim().length()>5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("06")){
									final TreeObject level3=new TreeObject();
									level3.setTekst(slowo.getTekst());
									level3.setWartosc(slowo.getKod());
									obj2.addPotomek(level3);
								}
							}
						}
						
					}
					for(int bz=0;bz<slowa.size();bz++){
						slowo=(Slowo)slowa.get(bz);
						if(slowo.getKod().trim().length()==5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("07")){
							obj2=new TreeObject();
							obj2.setTekst(slowo.getTekst());
							obj2.setWartosc(slowo.getKod().trim());
							obj.addPotomek(obj2);
							for(int ij=0;ij<slowa.size();ij++){
								slowo=(Slowo)slowa.get(ij);
								if(slowo.getKod().trim().length()>5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("07")){
									final TreeObject level3=new TreeObject();
									level3.setTekst(slowo.getTekst());
									level3.setWartosc(slowo.getKod());
									obj2.addPotomek(level3);
								}
							}
						}
						
					}
					for(int bz=0;bz<slowa.size();bz++){
						slowo=(Slowo)slowa.get(bz);
						if(slowo.getKod().trim().length()==5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("08")){
							obj2=new TreeObject();
							obj2.setTekst(slowo.getTekst());
							obj2.setWartosc(slowo.getKod().trim());
							obj.addPotomek(obj2);
							for(int ij=0;ij<slowa.size();ij++){
								slowo=(Slowo)slowa.get(ij);
								if(slowo.getKod().trim().length()>5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("08")){
									final TreeObject level3=new TreeObject();
									level3.setTekst(slowo.getTekst());
									level3.setWartosc(slowo.getKod());
									obj2.addPotomek(level3);
								}
							}
						}
						
					}
					for(int bz=0;bz<slowa.size();bz++){
						slowo=(Slowo)slowa.get(bz);
						if(slowo.getKod().trim().length()==5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("09")){
							obj2=new TreeObject();
							obj2.setTekst(slowo.getTekst());
							obj2.setWartosc(slowo.getKod().trim());
							obj.addPotomek(obj2);
							for(int ij=0;ij<slowa.size();ij++){
								slowo=(Slowo)slowa.get(ij);
								if(slowo.getKod().trim().length()>5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("09")){
									final TreeObject level3=new TreeObject();
									level3.setTekst(slowo.getTekst());
									level3.setWartosc(slowo.getKod());
									obj2.addPotomek(level3);
								}
							}
						}
						
					}
					for(int bz=0;bz<slowa.size();bz++){
						slowo=(Slowo)slowa.get(bz);
						if(slowo.getKod().trim().length()==5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("10")){
							obj2=new TreeObject();
							obj2.setTekst(slowo.getTekst());
							obj2.setWartosc(slowo.getKod().trim());
							obj.addPotomek(obj2);
							for(int ij=0;ij<slowa.size();ij++){
								slowo=(Slowo)slowa.get(ij);
								if(slowo.getKod().trim().length()>5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("10")){
									final TreeObject level3=new TreeObject();
									level3.setTekst(slowo.getTekst());
									level3.setWartosc(slowo.getKod());
									obj2.addPotomek(level3);
								}
							}
						}
						
					}
					for(int bz=0;bz<slowa.size();bz++){
						slowo=(Slowo)slowa.get(bz);
						if(slowo.getKod().trim().length()==5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("11")){
							obj2=new TreeObject();
							obj2.setTekst(slowo.getTekst());
							obj2.setWartosc(slowo.getKod().trim());
							obj.addPotomek(obj2);
							for(int ij=0;ij<slowa.size();ij++){
								slowo=(Slowo)slowa.get(ij);
								if(slowo.getKod().trim().length()>5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("11")){
									final TreeObject level3=new TreeObject();
									level3.setTekst(slowo.getTekst());
									level3.setWartosc(slowo.getKod());
									obj2.addPotomek(level3);
								}
							}
						}
						
					}
					for(int bz=0;bz<slowa.size();bz++){
						slowo=(Slowo)slowa.get(bz);
						if(slowo.getKod().trim().length()==5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("12")){
							obj2=new TreeObject();
							obj2.setTekst(slowo.getTekst());
							obj2.setWartosc(slowo.getKod().trim());
							obj.addPotomek(obj2);
							for(int ij=0;ij<slowa.size();ij++){
								slowo=(Slowo)slowa.get(ij);
								if(slowo.getKod().trim().length()>5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("12")){
									final TreeObject level3=new TreeObject();
									level3.setTekst(slowo.getTekst());
									level3.setWartosc(slowo.getKod());
									obj2.addPotomek(level3);
								}
							}
						}
						
					}
					for(int bz=0;bz<slowa.size();bz++){
						slowo=(Slowo)slowa.get(bz);
						if(slowo.getKod().trim().length()==5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("13")){
							obj2=new TreeObject();
							obj2.setTekst(slowo.getTekst());
							obj2.setWartosc(slowo.getKod().trim());
							obj.addPotomek(obj2);
							for(int ij=0;ij<slowa.size();ij++){
								slowo=(Slowo)slowa.get(ij);
								if(slowo.getKod().trim().length()>5&&slowo.getKod().substring(0,3).equals("408")&&slowo.getKod().substring(3,5).equals("13")){
									final TreeObject level3=new TreeObject();
									level3.setTekst(slowo.getTekst());
									level3.setWartosc(slowo.getKod());
									obj2.addPotomek(level3);
								}
							}
						}
						
					}
				}
						
			}
		}
		
		return  drzewo;
	}
	/**
	 * Parents and children are keyed by kodSprawozd: length 2 is a parent, and length 3 with a
	 * matching two-character prefix is a child. The child's wartosc is its kod, not its
	 * kodSprawozd, so a selected child carries a different code space than its parent.
	 */
	@SuppressWarnings("unchecked")
	public static List buildFormaPracySocjalnej(final List slowa)
	{
		final List drzewo=new ArrayList();
		Slowo slowo=null;
		TreeObject obj=null;
		TreeObject obj2=null;
		for(int i=0;i<slowa.size();i++){
			slowo=(Slowo)slowa.get(i);
		
			if(slowo.getKodSprawozd().trim().length()==2){
				obj=new TreeObject();
				obj.setWartosc(slowo.getKodSprawozd().trim());
				obj.setTekst(slowo.getTekst());
				drzewo.add(obj);
				for(int j=0;j<slowa.size();j++){
					slowo=(Slowo)slowa.get(j);
					if(slowo.getKodSprawozd().trim().length()==3&&slowo.getKodSprawozd().substring(0,2).equals(obj.getWartosc())){
						obj2=new TreeObject();
						obj2.setTekst(slowo.getTekst());
						obj2.setWartosc(slowo.getKod().trim());
						obj.addPotomek(obj2);
					}
				}
			}
		}
		return drzewo;
	}
	
	
	/**
	 * Same as the three-argument form with sort 0, which keeps directory order.
	 */
	@SuppressWarnings("unchecked")
	public static List buildListaPlikow(final String path, final boolean tylkoXml)
	{
		return buildListaPlikow(path,tylkoXml,0);
	}
	
	/**
	 * One node per subdirectory of path, each with its files as children. Node wartosc is the full
	 * path and tekst the bare name.
	 */
	@SuppressWarnings("unchecked")
	public static List buildListaPlikow(final String path, final boolean tylkoXml,final int sort)
	{
		final List drzewo=new ArrayList();
		Slowo slowo=null;
		TreeObject obj=null;
		TreeObject obj2=null;
		List katalogi=null;
		try {
			// Any exception, including a null path or a failing listing, is swallowed. What was
			// built so far is returned, which may be an empty list.
			katalogi = FileUtils.getDirectoriesFromDirectory(path);
			
		
		Iterator poKatal=katalogi.iterator();
		while(poKatal.hasNext())
		{
			File katalog=(File)poKatal.next();
			// The schema, xsl and CVS directories are left out of the list.
			if(!katalog.getName().equals("schema")&&!katalog.getName().equals("xsl")&&!katalog.getName().equals("CVS")){
				obj=new TreeObject();
				obj.setWartosc(path+File.separator+katalog.getName());
				obj.setTekst(katalog.getName());
				drzewo.add(obj);
				File[] plikiXml=null;
				if(tylkoXml)
					plikiXml=FileUtils.getXmlFilesFromCatalog(path+File.separator+katalog.getName());
				else
					plikiXml=FileUtils.getAllFilesFromCatalog(path+File.separator+katalog.getName());
				
				// The directory is marked validated only when every file name ends with "v.xml". A
				// directory with no files also ends up marked "true", since the loop never clears
				// the flag.
				boolean wszystkiePlikiZwalidowane = true;
				
				// files ending with "v.xml" count as validated
				for(int i=0;i<plikiXml.length;i++){
					obj2=new TreeObject();
					obj2.setWartosc2(katalog.getName());
					// The absolute path is the child's value, and wartosc2 keeps the directory
					// name for grouping.
					obj2.setWartosc(String.valueOf(plikiXml[i].getAbsoluteFile()));
					obj2.setTekst(plikiXml[i].getName());
					if (obj2.getTekst().endsWith("v.xml"))
					{
						obj2.setValidate("true");
					} else
					{
						wszystkiePlikiZwalidowane = false;
					}
					obj.addPotomek(obj2);
				}
				if(wszystkiePlikiZwalidowane)
				{
					obj.setValidate("true");
				}
			}
		}
		} catch (Exception e) {
			
		}
		// The comparison is reversed (o2 against o1) and multiplied by sort. So sort 1 sorts names
		// descending, -1 ascending, and 0 skips sorting. E.g. "a","b" with sort 1 becomes "b","a".
		// A null node or label compares as equal and stays in place.
		if(sort!=0&&drzewo!=null)
		{
			Collections.sort(drzewo, new Comparator<TreeObject>()
			{
				 public int compare(final TreeObject o1, final TreeObject o2) {
					 if(o1==null||o2==null||o1.getTekst()==null||o2.getTekst()==null)return 0;
					 return sort*o2.getTekst().compareTo(o1.getTekst());
				 }
			});
		

		}
		return drzewo;
	}
	public String getValidate() {
		return validate;
	}
	public void setValidate(final String validate) {
		this.validate = validate;
	}

}
