<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Osoby, które zaprzestały korzystania z pomocy - wynik">
<stripes:layout-component name="tresc">
<p>Korzystały w okresie <c:out value="${actionBean.parametry.dataKorzystaniaOd} - ${actionBean.parametry.dataKorzystaniaDo}"/>, nie korzystały w okresie <c:out value="${actionBean.parametry.dataNieKorzystaniaOd} - ${actionBean.parametry.dataNieKorzystaniaDo}"/>.</p>
<%@ include file="/jsp/wyszukiwanie/ozps/wynik.jspf" %>
<p><stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.OsobyZaprzestajaceKorzystaniaActionBean" event="formularz">Nowe wyszukiwanie</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
