/*
 * Integer ids for data-binding variables and properties. Each setVariable compares the id it
 * receives against these constants to pick a setter, and notifyPropertyChanged is given one to
 * name the property that changed. The ids are numbered in sequence from 0, following the
 * alphabetical order of the names.
 */
package vn.briveren.digo.citizens;

public class BR {
  /**
   * In the data binding library, id 0 means that every property changed, not one.
   */
  public static final int _all = 0;

  public static final int bill = 1;

  public static final int billInteract = 2;

  public static final int choTiepNhan = 3;

  public static final int clearIcon = 4;

  public static final int comment = 5;

  public static final int daXuLy = 6;

  public static final int dangXuLy = 7;

  public static final int detail = 8;

  public static final int detailDoc = 9;

  public static final int detailViewModel = 10;

  public static final int displayConfig = 11;

  public static final int dtoUser = 12;

  public static final int history = 13;

  public static final int huyTiepNhan = 14;

  public static final int isWaterMode = 15;

  /**
   * Used with singleLine by the fixed-label edit-text binding.
   */
  public static final int label = 16;

  public static final int model = 17;

  public static final int myDocument = 18;

  public static final int myDocumentDetail = 19;

  public static final int myDocumentViewModel = 20;

  public static final int petDetailViewModel = 21;

  public static final int petition = 22;

  public static final int petitionViewModel = 23;

  public static final int position = 24;

  public static final int searchHint = 25;

  public static final int searchIcon = 26;

  public static final int share = 27;

  public static final int singleLine = 28;

  public static final int supplier = 29;

  /**
   * Used by the all-petition binding to update its counter.
   */
  public static final int total = 30;

  public static final int viewModel = 31;

  public static final int vm = 32;

  public static final int waiting = 33;
}
