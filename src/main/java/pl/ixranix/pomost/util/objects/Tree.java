package pl.ixranix.pomost.util.objects;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Node of a drawable tree. Each node keeps its own space needs and offsets and computes pixel
 * positions, arrow endpoints and absolute CSS styles from them.
 */
public class Tree {


  private Object object;
  private ArrayList<Tree> childs;
  private Tree parent;
  private Tree upBrother;
  private String name="";
  private int padding=10; // how a pixel pading on each side for rect.

  private Tree downLeaf=null;

  private int drawElemHeight=0;
  private int drawElemWidth=0;



  private int neededHeight=0;
  private int neededWidth=0;


  private int childsAmount=0; // ilość dzieci


  private int xPoz=0;
  private int yPoz=0;


  private int xStartArrowPoz=0;
  private int yStartArrowPoz=0;
  private int xStopArrowPoz=0;
  private int yStopArrowPoz=0;

  private int xDownStopArrowPoz=0;
  private int yDownStopArrowPoz=0;
  private int xUpStartArrowPoz=0;
  private int yUpStartArrowPoz=0;

  
  private int currentSumNeededHeight=0;
  private int currentSumNeededWidth=0;



  private int childrensSumNeededHeight=0;




  public Tree(){}

  public Tree(String name){
      this.name=name;
  }




  /**
   * Centers the element, plus padding on both sides, inside the node's needed area and shifts it
   * by the accumulated offsets. For example, with neededHeight 100, drawElemHeight 30 and padding
   * 10, y is (100-50)/2 = 25 plus currentSumNeededHeight. Arrows attach at the left and right
   * edges at mid height.
   */
  public void calculateXYLocation(){

      int y=(getNeededHeight() - (drawElemHeight+padding+padding))/2;
      y=y+currentSumNeededHeight;
      this.yPoz=y;


      int x= (getNeededWidth()- (drawElemWidth+padding+padding))/2;
      x=x+currentSumNeededWidth;
      this.xPoz=x;

      xStopArrowPoz=xPoz;
      xStartArrowPoz= xStopArrowPoz + (drawElemWidth+padding+padding);

      yStopArrowPoz= yPoz + ((drawElemHeight+padding+padding)/2);
      yStartArrowPoz= yStopArrowPoz;


  }

  /**
   * Places a node drawn below its parent, with the arrow running from the top middle of this node
   * to the bottom middle of the parent. It writes into the parent's fields, so parent must be set
   * first and must already be positioned.
   */
  public void calculateXYLocationDownLeaf(){

      int y=(getNeededHeight() - (drawElemHeight+padding+padding))/2;
      y=y+currentSumNeededHeight;
      this.yPoz=y;


      int x= (getNeededWidth()- (drawElemWidth+padding+padding))/2;
      x=x+currentSumNeededWidth;
      this.xPoz=x;

      this.xUpStartArrowPoz = xPoz + ((drawElemWidth+padding+padding)/2);
      parent.xDownStopArrowPoz = parent.xPoz + ((parent.drawElemWidth+parent.padding+parent.padding)/2);

      this.yUpStartArrowPoz = yPoz;
      // Uses a single padding here, so the arrow stops at the parent's bottom padding edge rather
      // than below the full box.
      parent.yDownStopArrowPoz = parent.yPoz + parent.drawElemHeight + parent.padding;

  }


  /**
   * Children's needed heights are summed when each child is added, and the parent only grows to
   * fit that sum. Changing a child's height afterwards does not update the sum.
   */
  public void addChild(Tree childTree){
    if(this.childs == null){
        childs = new ArrayList<Tree>();
    }

    childrensSumNeededHeight=childrensSumNeededHeight+childTree.getNeededHeight();
    if( childrensSumNeededHeight > this.neededHeight){
        this.neededHeight=childrensSumNeededHeight;
    }

    childTree.setParent(this);

    this.childs.add(childTree);
    this.childsAmount=this.childs.size();



  }






   /**
    * Runs only when the parent has spare height. In that case the spare height is split evenly by
    * integer division, so any remainder is dropped, and the split repeats down the subtree. For
    * example, 100 spare over 3 children adds 33 to each.
    */
   public void reCalcChildHeightAndPosition(){


      if(childsAmount>0 && childs!=null   ){

          if(childrensSumNeededHeight < neededHeight){

                // Every child keeps its own need and gets the same share of the spare height.
                int heightForChild=(neededHeight-childrensSumNeededHeight)/childsAmount;

                Iterator<Tree> i = childs.iterator();
                while (i.hasNext()){
                    Tree child=i.next();
                    child.setNeededHeight(child.getNeededHeight()+heightForChild);
                    child.calculateXYLocation();
                    child.reCalcChildHeightAndPosition();

                }


          }
      }





  }

   

  /**
   * Style for the node's whole allocated area. getStyle covers only the drawn element with its
   * padding.
   */
  public String getStyle2(){
      String zwr = "";
      zwr="position: absolute;"
              +"left:"+currentSumNeededWidth+"px;  "
              +"top:"+currentSumNeededHeight+"px; "
              +"width:"+getNeededWidth()+"px; "
              +"height:"+getNeededHeight()+"px; "
            ;

      return zwr;
  }

  public String getStyle(){
      String zwr = "";
      zwr="position: absolute;"
              +"left:"+this.xPoz+"px;  "
              +"top:"+this.yPoz+"px; "
              +"width:"+this.drawElemWidth+"px; "
              +"height:"+this.drawElemHeight+"px; "
              +"padding:"+padding+"px;"
            ;

      return zwr;
  }

  public String toString(){
      String zwr = "";
      zwr= zwr+ name
              +", xPoz="+xPoz+" yPoz="+yPoz
              +", childsA="+this.childsAmount;

      return zwr;
  }








    /**
     * @return the object
     */
    public Object getObject() {
        return object;
    }

    /**
     * @param object the object to set
     */
    public void setObject(Object object) {
        this.object = object;
    }

    /**
     * @return the childs
     */
    public ArrayList<Tree> getChilds() {
        return childs;
    }

    /**
     * @param childs the childs to set
     */
    public void setChilds(ArrayList<Tree> childs) {
        // Replacing the list does not update childsAmount or childrensSumNeededHeight, which are
        // maintained only by addChild.
        this.childs = childs;
    }

    /**
     * @return the parent
     */
    public Tree getParent() {
        return parent;
    }

    /**
     * @param parent the parent to set
     */
    public void setParent(Tree parent) {
        this.parent = parent;
    }

    /**
     * @return the upBrother
     */
    public Tree getUpBrother() {
        return upBrother;
    }

    /**
     * @param upBrother the upBrother to set
     */
    public void setUpBrother(Tree upBrother) {
        this.upBrother = upBrother;
    }

    public int getDrawElemHeight() {
        return drawElemHeight;
    }

    public void setDrawElemHeight(int drawElemHeight) {
        this.drawElemHeight = drawElemHeight;
    }

    /**
     * @return the neededHeight
     */
    public int getNeededHeight() {
        return neededHeight;
    }

    /**
     * @param neededHeight the neededHeight to set
     */
    public void setNeededHeight(int neededHeight) {
        this.neededHeight = neededHeight;
    }


    
    
    /**
     * @return the xPoz
     */
    public int getXPoz() {
        return xPoz;
    }

    /**
     * @return the yPoz
     */
    public int getYPoz() {
        return yPoz;
    }

    public int getDrawElemWidth() {
        return drawElemWidth;
    }

    public void setDrawElemWidth(int drawElemWidth) {
        this.drawElemWidth = drawElemWidth;
    }

    /**
     * @return the xStartArrowPoz
     */
    public int getXStartArrowPoz() {
        return xStartArrowPoz;
    }

    /**
     * @return the yStartArrowPoz
     */
    public int getYStartArrowPoz() {
        return yStartArrowPoz;
    }

    /**
     * @return the xStopArrowPoz
     */
    public int getXStopArrowPoz() {
        return xStopArrowPoz;
    }

    /**
     * @return the yStopArrowPoz
     */
    public int getYStopArrowPoz() {
        return yStopArrowPoz;
    }

    /**
     * @return the neededWidth
     */
    public int getNeededWidth() {
        return neededWidth;
    }

    /**
     * @param neededWidth the neededWidth to set
     */
    public void setNeededWidth(int neededWidth) {
        this.neededWidth = neededWidth;
    }

    /**
     * @return the currentSumNeededHeight
     */
    public int getCurrentSumNeededHeight() {
        return currentSumNeededHeight;
    }

    /**
     * @param currentSumNeededHeight the currentSumNeededHeight to set
     */
    public void setCurrentSumNeededHeight(int currentSumNeededHeight) {
        this.currentSumNeededHeight = currentSumNeededHeight;
    }

    /**
     * @return the currentSumNeededWidth
     */
    public int getCurrentSumNeededWidth() {
        return currentSumNeededWidth;
    }

    /**
     * @param currentSumNeededWidth the currentSumNeededWidth to set
     */
    public void setCurrentSumNeededWidth(int currentSumNeededWidth) {
        this.currentSumNeededWidth = currentSumNeededWidth;
    }

    public int getChildsAmount() {
        return childsAmount;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the xDownStopArrowPoz
     */
    public int getXDownStopArrowPoz() {
        return xDownStopArrowPoz;
    }

    /**
     * @return the yDownStopArrowPoz
     */
    public int getYDownStopArrowPoz() {
        return yDownStopArrowPoz;
    }

    /**
     * @return the xUpStartArrowPoz
     */
    public int getXUpStartArrowPoz() {
        return xUpStartArrowPoz;
    }

    /**
     * @return the yUpStartArrowPoz
     */
    public int getYUpStartArrowPoz() {
        return yUpStartArrowPoz;
    }

    /**
     * @param padding the padding to set
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    /**
     * @return the downLeaf
     */
    public Tree getDownLeaf() {
        return downLeaf;
    }

    /**
     * @param downLeaf the downLeaf to set
     */
    public void setDownLeaf(Tree downLeaf) {
        this.downLeaf = downLeaf;
    }




}
