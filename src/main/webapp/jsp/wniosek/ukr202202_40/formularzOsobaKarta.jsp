<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Osoba na karcie wniosku o świadczenie 40 zł">
<stripes:layout-component name="tresc">
<%@ include file="/jsp/wniosek/ukr202202_40/wspolne.jspf" %>
<stripes:form beanclass="${bean}">
<stripes:hidden name="wniosek" value="${actionBean.wniosek.idWniosku}"/>
<c:if test="${not empty actionBean.osoba.idOsoby}"><stripes:hidden name="osoba" value="${actionBean.osoba.idOsoby}"/><p>Osoba zapisana w systemie (identyfikator <c:out value="${actionBean.osoba.idOsoby}"/>).</p></c:if>
<table>
<tr><th><stripes:label for="osoba.nazwisko">Nazwisko</stripes:label></th><td><stripes:text name="osoba.nazwisko" id="osoba.nazwisko"/></td></tr>
<tr><th><stripes:label for="osoba.nazwisko2">Drugie nazwisko</stripes:label></th><td><stripes:text name="osoba.nazwisko2" id="osoba.nazwisko2"/></td></tr>
<tr><th><stripes:label for="osoba.imie">Imię</stripes:label></th><td><stripes:text name="osoba.imie" id="osoba.imie"/></td></tr>
<tr><th><stripes:label for="osoba.imie2">Drugie imię</stripes:label></th><td><stripes:text name="osoba.imie2" id="osoba.imie2"/></td></tr>
<tr><th><stripes:label for="osoba.pesel">PESEL</stripes:label></th><td><stripes:text name="osoba.pesel" id="osoba.pesel"/></td></tr>
<tr><th><stripes:label for="osoba.dataUr">Data urodzenia</stripes:label></th><td><stripes:text name="osoba.dataUr" id="osoba.dataUr" formatPattern="yyyy-MM-dd"/></td></tr>
<tr><th><stripes:label for="osoba.kodRodzajuDokumentu">Rodzaj dokumentu tożsamości</stripes:label></th><td><stripes:text name="osoba.kodRodzajuDokumentu" id="osoba.kodRodzajuDokumentu"/></td></tr>
<tr><th><stripes:label for="osoba.numerDokumentu">Numer dokumentu</stripes:label></th><td><stripes:text name="osoba.numerDokumentu" id="osoba.numerDokumentu"/></td></tr>
<tr><th><stripes:label for="osoba.dataWjazduRP">Data wjazdu do RP</stripes:label></th><td><stripes:text name="osoba.dataWjazduRP" id="osoba.dataWjazduRP" formatPattern="yyyy-MM-dd"/></td></tr>
</table>
<p><stripes:submit name="wprowadzOsobeNaKarte" value="Wprowadź na kartę"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
