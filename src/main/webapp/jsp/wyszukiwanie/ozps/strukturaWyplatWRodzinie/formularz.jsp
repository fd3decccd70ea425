<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Struktura wypłat w rodzinie">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.StrukturaWydatkowWRodzinieActionBean">
<table>
<tr><th><stripes:label for="okresOd">Okres od</stripes:label></th><td><stripes:text name="parametry.okresOd" id="okresOd" size="10"/></td></tr>
<tr><th><stripes:label for="okresDo">Okres do</stripes:label></th><td><stripes:text name="parametry.okresDo" id="okresDo" size="10"/></td></tr>
<tr><th><stripes:label for="zestaw">Numer zestawu danych</stripes:label></th><td><stripes:text name="parametry.zestaw" id="zestaw" size="6"/> <c:out value="${actionBean.parametry.zestaw.opis}"/>
(<stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.wyniki.PrezentacjaZestawuDanychActionBean" event="lista">zapisane zestawy danych</stripes:link>)</td></tr>
</table>
<%@ include file="/jsp/wyszukiwanie/ozps/swiadczenia.jspf" %>
<p><stripes:submit name="wynik" value="Szukaj"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
