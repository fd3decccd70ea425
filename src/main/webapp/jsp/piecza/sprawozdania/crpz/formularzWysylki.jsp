<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Zasilenie CRPZ - wysyłka">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.piecza.action.sprawozdania.crpz.ZasilenieCrpzActionBean">
<stripes:hidden name="formularzWysylki.sprawozdanie"/>
<table>
<tr><th>Plik</th><td><c:out value="${actionBean.formularzWysylki.sprawozdanie}"/></td></tr>
<tr><th><stripes:label for="identyfikator">Identyfikator</stripes:label></th><td><stripes:text name="formularzWysylki.identyfikator" id="identyfikator"/></td></tr>
<tr><th><stripes:label for="haslo">Hasło</stripes:label></th><td><stripes:password name="formularzWysylki.haslo" id="haslo"/></td></tr>
</table>
<p><stripes:submit name="wyslij" value="Wyślij do CRPZ"/></p>
</stripes:form>
<c:set var="plik" value="${actionBean.formularzWysylki.sprawozdanie}"/>
<%@ include file="wspolne.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
