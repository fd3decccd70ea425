<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Decyzja - świadczenie dla rodziny zastępczej">
<stripes:layout-component name="tresc">
<c:set var="dec" value="${actionBean.decyzja}"/>
<%@ include file="/jsp/decyzja/dane.jspf" %>
<p><stripes:link beanclass="pl.ixranix.piecza.action.decyzje.dw.DecyzjaRodzina500ActionBean" event="edytuj"><stripes:param name="decyzja" value="${dec.idDecyzji}"/>Edytuj</stripes:link>
| <stripes:link beanclass="pl.ixranix.piecza.action.decyzje.dw.DecyzjaRodzina500ActionBean" event="usun"><stripes:param name="decyzja" value="${dec.idDecyzji}"/>Usuń</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
