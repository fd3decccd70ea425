<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Zasilenie CRPZ">
<stripes:layout-component name="tresc">
<p>Nie ma zapisanego formularza zasilenia. Formularz można podpowiedzieć z umieszczeń w pieczy na dzień <c:out value="${actionBean.formularz.dataWygenerowania}"/> albo zacząć od pustego.</p>
<stripes:form beanclass="pl.ixranix.piecza.action.sprawozdania.crpz.ZasilenieCrpzActionBean">
<p><stripes:submit name="preGenerator" value="Podpowiedz formularz z danych"/> <stripes:submit name="pustyForm" value="Pusty formularz"/></p>
</stripes:form>
<c:set var="plik" value=""/>
<%@ include file="wspolne.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
