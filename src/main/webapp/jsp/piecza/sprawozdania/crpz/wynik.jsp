<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Zasilenie CRPZ - wynik wysyłki">
<stripes:layout-component name="tresc">
<c:if test="${not empty typBledu}"><p><c:out value="${typBledu}"/></p><pre><c:out value="${trescBledu}"/></pre></c:if>
<c:if test="${not empty actionBean.wynik}"><p>Wynik przekazania: <c:out value="${actionBean.wynik}"/></p></c:if>
<c:set var="plik" value="${actionBean.formularzWysylki.sprawozdanie}"/>
<%@ include file="wspolne.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
