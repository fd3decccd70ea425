package pl.ixranix.pomost.util;

import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpSession;

import pl.ixranix.pomost.orm.Pracownik;

/**
 * Static registry of logged-in users keyed by login, capped at maxUsers. Every constructor call
 * replaces the map, dropping all entries.
 */
public class Licence {

   private static HashMap pracownicy;
   public static int maxUsers=0;

   public static HashMap getPracownicy() {
      return pracownicy;
   }

   public static void wypiszZalogowanychPracownikow() {
      if (pracownicy == null) {
         System.out.println("pracownicy = null");
         return;
      }
      if (pracownicy.size() == 0) {
         System.out.println("pracownicy.size() = 0");
         return;
      }
      Iterator iterator = pracownicy.keySet().iterator();
      int i = 1;
      while (iterator.hasNext()) {
         Object key = iterator.next();
         System.out.println("User " + (i++) + " " + key);
      }
   }

   public static boolean czyTakiUzytkownikJestZalogowany(Pracownik p) {
      try {
         // A null map or null p ends up in the catch and reads as not logged in.
         if (pracownicy.get(p.getLogin()) == null) {
            return false;
         }
      } catch (Exception ex) {
         return false;
      }
      return true;
   }

   public static boolean dodajUsuwajacJesliTrzeba(Pracownik pracownik, String nr_ip, HttpSession session) {
      // Removing this login's entry first means a re-login frees its own slot, so the same user
      // never counts twice against maxUsers.
      usun(pracownik);
      // The cap is checked again inside dodaj; both must hold for the user to be added. With
      // maxUsers 0, every attempt fails.
      if (pracownicy.size() < maxUsers) {
         dodaj(pracownik, nr_ip, session);
         return true;
      }

      return false;

   }

   private static boolean dodaj(Pracownik pracownik, String nr_ip, HttpSession session) {
      if (pracownicy.size() < maxUsers) {
         Uzytkownik user = new Uzytkownik();
         user.pracownik = pracownik;
         user.session = session;
         try {
            // A null session throws here; the user is still stored with no session id.
            user.idSesji = session.getId();
         } catch (Exception ex) {
            ex.printStackTrace();
         }
         user.ip = nr_ip;
         pracownicy.put(pracownik.getLogin(), user);
         return true;
      }
      return false;
   }

   public static void usun(Pracownik pracownik) {
      try {
         if (pracownicy != null && pracownik != null) {
            if (pracownicy.get(pracownik.getLogin()) != null) {
               Uzytkownik user = (Uzytkownik) pracownicy.get(pracownik.getLogin());
               System.out.println("usuwam pracownika z sesji:" + pracownik.getLogin());
               pracownicy.remove(pracownik.getLogin());
            }
         }
      } catch (Exception ex) {
         // Forced removal runs when the lookup throws; with a null map or login it can throw again
         // from inside the catch.
         System.out.println("EXCEPTION. usuwam prawocownika z listy na sile");
         pracownicy.remove(pracownik.getLogin());
         ex.printStackTrace();
      }
   }

   public static int ileZalogowanych() {
      return pracownicy.size();
   }

   public static boolean czyPracownikZalogowany(Pracownik pracownik) {
      if (pracownicy.get(pracownik.getLogin()) != null) {
         return true;
      }
      return false;
   }

   public Licence(int maxUsers) {
      // Writes the static cap, so the last constructed instance sets the limit for all callers.
      this.maxUsers = maxUsers;
      pracownicy = new HashMap();
   }

   public Licence(Integer maxUsers) {
      this.maxUsers = maxUsers.intValue();
      pracownicy = new HashMap();
   }

   public static void usun(String uzy) {
      try {
         if (uzy != null) {
            Uzytkownik user = (Uzytkownik) pracownicy.get(uzy);
            System.out.println("usuwam pracownika z sesji:" + uzy);
            // Invalidating the session here comes before removal; if the login is absent, user is
            // null and the catch still removes the key.
            user.session.invalidate();
            pracownicy.remove(uzy);
         }
      } catch (Exception ex) {
         pracownicy.remove(uzy);
      }
   }

   public static Uzytkownik getUzytkownik(String str) {
      if (pracownicy.get(str) != null) {
         return (Uzytkownik) pracownicy.get(str);
      } else {
         return null;
      }
   }

   public static void sendMessage(String odbiorca, String nadawca, String m) {
      // Messages go only to recipients present in the map; unknown logins are ignored.
      if (pracownicy.get(odbiorca) != null) {
         Uzytkownik user = (Uzytkownik) pracownicy.get(odbiorca);
         if (user != null) {
            user.sendMessage(nadawca + ": " + m);
         }
      }
   }

   public static int getMaxUsers() {
      return maxUsers;
   }

   public static void setMaxUsers(int i) {
      maxUsers=i;
   }

}
