package com.evnonex.photocollage;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Shows one collage layout inside backgroundLayout and turns each of its cells into a tap target.
 * The static layoutMode chooses the layout. A tap stores the cell's number in the static
 * cropHeight and then calls pickImage(). All three fields are static, so every instance of this
 * class shares them, along with any code that sets them before inflateLayout() runs.
 */
public class secondActivity extends Activity {
    /**
     * Holds the inflated collage. Before inflateLayout() runs it must be non-null, must already
     * have layout params, and must sit in this activity's content view. The cells are found
     * through the activity's window, not through this layout.
     */
    public static RelativeLayout backgroundLayout;
    /**
     * Chooses the collage, and inflateLayout() handles 1 to 54. Any other value, including the
     * default 0, makes inflateLayout() add nothing and wire nothing. frameIndex and every cell
     * field then keep their earlier values.
     */
    public static int layoutMode;
    /**
     * The 1-based number of the cell tapped last. Every cell listener writes it just before
     * calling pickImage(). It runs from 1 up to 9, and only layout 35 reaches 9. It keeps its
     * value until the next tap and does not record which layout the cell came from.
     */
    public static int cropHeight;
    /**
     * Cells of layouts 37 to 54, whose cell views are FrameLayouts. Layouts 1 to 36 use the
     * LinearLayout slot fields instead. Nothing here resets these fields between calls.
     */
    FrameLayout firstFrame, secondFrame, thirdFrame, fourthFrame;
    boolean initialized;
    SandboxView sandboxView;
    // Clickable cells of the inflated collage layout, reused by every layout
    LinearLayout firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot, sixthSlot, seventhSlot, eighthSlot,
            ninthSlot;
    /**
     * The number of cells the last handled layoutMode wired: 1 for single-cell layouts, up to 9
     * for layout 35. It stays 0 until a known mode has been inflated. An out-of-range mode leaves
     * the previous count in place.
     */
    int frameIndex = 0;
    float scale = 0f;

    /**
     * Inflates the collage chosen by layoutMode into backgroundLayout and gives each of its cells
     * a click listener. Every branch runs in the same order: set frameIndex, inflate, add the
     * layer to backgroundLayout, then look up and wire the cells. This method never removes
     * earlier views from backgroundLayout, so a second call adds another layer on top, and
     * findViewById may then return a cell from the older layer. Cell fields the current layout
     * does not use keep whatever an earlier call stored in them, or null.
     */
    private void inflateLayout() {
        if (layoutMode == 1) {
            // Layout 1 has a single cell, so the count is 1 and its tap always stores 1.
            frameIndex = 1;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflating with a null root ignores the root's own layout_width and layout_height.
            // The addView call below therefore passes explicit LayoutParams.
            View myLayout = myinflater.inflate(R.layout.one, null);
            // The new layer copies backgroundLayout's width and height values unchanged. If
            // backgroundLayout was sized 720 x 720 pixels, the layer is 720 x 720. If it uses
            // MATCH_PARENT, the -1 is copied and the layer fills backgroundLayout.
            // getLayoutParams() must return params here, or this line throws NullPointerException.
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            // Activity.findViewById searches the whole window. It finds this cell only because the
            // layer was added to backgroundLayout just above and backgroundLayout is in the
            // content view. Doing the lookup before addView, or using an id the layout lacks,
            // returns null, and the next line then throws NullPointerException. The cast requires
            // the view with this id to be a LinearLayout.
            firstSlot = (LinearLayout) findViewById(R.id.imageone);

            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // The cell number goes into cropHeight before pickImage() is called. That way
                    // it is already set whenever pickImage() or later code reads it. Swapping the
                    // two lines would leave the previous tap's number in cropHeight while
                    // pickImage() runs.
                    cropHeight = 1;
                    pickImage();
                }
            });
        }

        // TWO
        else if (layoutMode == 2) {
            // Layout 2 wires two cells, so the count is 2.
            frameIndex = 2;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.two, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            // Each cell's listener stores the position given by its id suffix: _one stores 1 and
            // _two stores 2. This same numbering holds in every branch below.
            firstSlot = (LinearLayout) findViewById(R.id.two_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.two_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });
        }

        // THREE
        else if (layoutMode == 3) {
            // Layout 3 also has just two cells, so frameIndex is 2 here, not the mode number.
            // thirdSlot and higher are left as an earlier call set them.
            frameIndex = 2;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.three, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.three_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.three_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });
        }

        // FOUR
        else if (layoutMode == 4) {
            // Layout 4 wires three cells, numbered 1 to 3.
            frameIndex = 3;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.four, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.four_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.four_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            // thirdSlot is first assigned in three-cell layouts like this one. In two-cell layouts
            // it keeps an earlier layout's view.
            thirdSlot = (LinearLayout) findViewById(R.id.four_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });
        }

        // FIVE
        else if (layoutMode == 5) {
            // Layout 5 wires three cells, so frameIndex is 3 and taps store 1 to 3.
            frameIndex = 3;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.five, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.five_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.five_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.five_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });
        }
        // SIX
        else if (layoutMode == 6) {
            // Layout 6 has the same three-cell count as layouts 4 and 5.
            frameIndex = 3;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.six, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.six_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.six_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.six_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });
        }

        // SEVEN
        else if (layoutMode == 7) {
            // Layout 7 wires three cells, numbered 1 to 3.
            frameIndex = 3;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.seven, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.seven_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.seven_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.seven_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });
        }
        // EIGHT
        else if (layoutMode == 8) {
            // Layout 8 is the first of the four-cell layouts, which run from 8 through 19. Each
            // has frameIndex 4 and taps store 1 to 4.
            frameIndex = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.eight, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.eight_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.eight_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.eight_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });

            // fourthSlot is assigned only by layouts with four or more LinearLayout cells.
            fourthSlot = (LinearLayout) findViewById(R.id.eight_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
        }
        // NINE
        else if (layoutMode == 9) {
            // Layout 9 wires four cells.
            frameIndex = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.nine, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.nine_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.nine_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.nine_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.nine_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
        }

        // TEN
        else if (layoutMode == 10) {
            // Layout 10 wires four cells.
            frameIndex = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.ten, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.ten_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.ten_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.ten_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.ten_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
        }

        // ELEVEN
        else if (layoutMode == 11) {
            // Layout 11 wires four cells.
            frameIndex = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.eleven, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.eleven_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.eleven_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.eleven_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.eleven_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
        }
        // TWELVE
        else if (layoutMode == 12) {
            // Layout 12 wires four cells.
            frameIndex = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twelve, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twelve_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twelve_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });
            thirdSlot = (LinearLayout) findViewById(R.id.twelve_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.twelve_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
        }

        //THIRTEEN
        else if (layoutMode == 13) {
            // Layout 13 wires four cells.
            frameIndex = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirteen, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.thirteen_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.thirteen_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.thirteen_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.thirteen_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
        }

        // FOURTEEN
        else if (layoutMode == 14) {
            // Layout 14 wires four cells.
            frameIndex = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourteen, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.fourteen_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.fourteen_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.fourteen_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.fourteen_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
        }

        // FIFTEEN
        else if (layoutMode == 15) {
            // Layout 15 wires four cells.
            frameIndex = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fifteen, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.fifteen_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.fifteen_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.fifteen_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.fifteen_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
        }
        // SIXTEEN
        else if (layoutMode == 16) {
            // Layout 16 wires four cells.
            frameIndex = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.sixteen, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.sixteen_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.sixteen_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.sixteen_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.sixteen_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
        }

        // SEVENTEEN
        else if (layoutMode == 17) {
            // Layout 17 wires four cells.
            frameIndex = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.seventeen, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.seventeen_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.seventeen_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.seventeen_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.seventeen_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
        }

        // EIGHTTEEN
        else if (layoutMode == 18) {
            // Layout 18 wires four cells. The layout and ids use the names eightteen as they
            // appear in the resources.
            frameIndex = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.eightteen, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.eightteen_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.eightteen_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.eightteen_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.eightteen_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
        }

        // NINETTEEN
        else if (layoutMode == 19) {
            // Layout 19 wires four cells. The layout resource is ninetteen and the cell ids start
            // with nineteen, and each must keep matching its own resource.
            frameIndex = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.ninetteen, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.nineteen_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.nineteen_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.nineteen_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.nineteen_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
        }

        //TWENTY
        else if (layoutMode == 20) {
            // Layout 20 wires seven cells, so frameIndex is 7 and taps store 1 to 7. It is one of
            // only two layouts that use seventhSlot.
            frameIndex = 7;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twenty, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twenty_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twenty_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twenty_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.twenty_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
            // fifthSlot and sixthSlot are set only by layouts with five or more LinearLayout
            // cells.
            fifthSlot = (LinearLayout) findViewById(R.id.twenty_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 5;
                    pickImage();
                }
            });
            sixthSlot = (LinearLayout) findViewById(R.id.twenty_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 6;
                    pickImage();
                }
            });
            // seventhSlot is assigned only here and in layout 35. Every other layout leaves it
            // pointing at whatever those two last stored.
            seventhSlot = (LinearLayout) findViewById(R.id.twenty_seven);
            seventhSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 7;
                    pickImage();
                }
            });
        }

        // TWENTYONE
        else if (layoutMode == 21) {
            // Layout 21 wires five cells, so frameIndex is 5. sixthSlot and above are not touched.
            frameIndex = 5;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twentyone, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twentyone_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twentyone_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twentyone_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.twentyone_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
            fifthSlot = (LinearLayout) findViewById(R.id.twentyone_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 5;
                    pickImage();
                }
            });
        }

        // TWENTYTWO
        else if (layoutMode == 22) {
            // Layout 22 wires six cells, so frameIndex is 6 and taps store 1 to 6.
            frameIndex = 6;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twentytwo, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twentytwo_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twentytwo_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twentytwo_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.twentytwo_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
            fifthSlot = (LinearLayout) findViewById(R.id.twentytwo_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 5;
                    pickImage();
                }
            });
            sixthSlot = (LinearLayout) findViewById(R.id.twentytwo_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 6;
                    pickImage();
                }
            });
        }

        // TWENTYTHREE
        else if (layoutMode == 23) {
            // Layout 23 wires six cells.
            frameIndex = 6;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twentythree, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twentythree_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twentythree_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twentythree_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.twentythree_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
            fifthSlot = (LinearLayout) findViewById(R.id.twentythree_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 5;
                    pickImage();
                }
            });
            sixthSlot = (LinearLayout) findViewById(R.id.twentythree_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 6;
                    pickImage();
                }
            });
        }

        // TWENTYFOUR
        else if (layoutMode == 24) {
            // Layout 24 wires six cells.
            frameIndex = 6;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twentyfour, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twentyfour_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twentyfour_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twentyfour_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.twentyfour_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
            fifthSlot = (LinearLayout) findViewById(R.id.twentyfour_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 5;
                    pickImage();
                }
            });
            sixthSlot = (LinearLayout) findViewById(R.id.twentyfour_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 6;
                    pickImage();
                }
            });
        }

        // TWENTYFIVE
        else if (layoutMode == 25) {
            // Layout 25 drops back to five cells, so frameIndex is 5 and sixthSlot keeps any
            // earlier view.
            frameIndex = 5;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twentyfive, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twentyfive_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twentyfive_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twentyfive_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.twentyfive_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
            fifthSlot = (LinearLayout) findViewById(R.id.twentyfive_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 5;
                    pickImage();
                }
            });
        }

        // TWENTYSIX
        else if (layoutMode == 26) {
            // Layout 26 wires six cells.
            frameIndex = 6;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twentysix, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twentysix_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twentysix_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twentysix_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.twentysix_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
            fifthSlot = (LinearLayout) findViewById(R.id.twentysix_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 5;
                    pickImage();
                }
            });
            sixthSlot = (LinearLayout) findViewById(R.id.twentysix_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 6;
                    pickImage();
                }
            });
        }

        // TWENTYSEVEN
        else if (layoutMode == 27) {
            // Layout 27 wires six cells.
            frameIndex = 6;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twentyseven, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twentyseven_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twentyseven_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twentyseven_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.twentyseven_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
            fifthSlot = (LinearLayout) findViewById(R.id.twentyseven_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 5;
                    pickImage();
                }
            });
            sixthSlot = (LinearLayout) findViewById(R.id.twentyseven_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 6;
                    pickImage();
                }
            });
        }

        // TWENTYEIGHT
        else if (layoutMode == 28) {
            // Layout 28 wires only three cells, so frameIndex is 3 even though nearby modes have
            // more.
            frameIndex = 3;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twentyeight, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twentyeight_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twentyeight_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twentyeight_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });
        }
        // TWENTYNINE
        else if (layoutMode == 29) {
            // Layout 29 wires five cells.
            frameIndex = 5;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twentynine, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twentynine_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twentynine_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twentynine_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.twentynine_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });

            fifthSlot = (LinearLayout) findViewById(R.id.twentynine_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 5;
                    pickImage();
                }
            });
        }

        // THIRTY
        else if (layoutMode == 30) {
            // Layout 30 wires five cells.
            frameIndex = 5;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirty, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.thirty_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.thirty_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.thirty_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.thirty_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });

            fifthSlot = (LinearLayout) findViewById(R.id.thirty_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 5;
                    pickImage();
                }
            });
        }

        // THIRTY ONE
        else if (layoutMode == 31) {
            // Layout 31 wires six cells.
            frameIndex = 6;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirtyone, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.thirtyone_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.thirtyone_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.thirtyone_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.thirtyone_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });

            fifthSlot = (LinearLayout) findViewById(R.id.thirtyone_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 5;
                    pickImage();
                }
            });

            sixthSlot = (LinearLayout) findViewById(R.id.thirtyone_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 6;
                    pickImage();
                }
            });
        }
        // THIRTY TWO
        else if (layoutMode == 32) {
            // Layout 32 wires six cells.
            frameIndex = 6;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirtytwo, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.thirtytwo_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.thirtytwo_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.thirtytwo_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.thirtytwo_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });

            fifthSlot = (LinearLayout) findViewById(R.id.thirtytwo_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 5;
                    pickImage();
                }
            });

            sixthSlot = (LinearLayout) findViewById(R.id.thirtytwo_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 6;
                    pickImage();
                }
            });
        }

        // THIRTY THREE
        else if (layoutMode == 33) {
            // Layout 33 wires six cells.
            frameIndex = 6;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirtythree, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.thirtythree_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.thirtythree_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.thirtythree_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.thirtythree_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });

            fifthSlot = (LinearLayout) findViewById(R.id.thirtythree_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 5;
                    pickImage();
                }
            });

            sixthSlot = (LinearLayout) findViewById(R.id.thirtythree_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 6;
                    pickImage();
                }
            });
        }

        // THIRTY FOUR
        else if (layoutMode == 34) {
            // Layout 34 wires six cells.
            frameIndex = 6;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirtyfour, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.thirtyfour_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.thirtyfour_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.thirtyfour_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.thirtyfour_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });

            fifthSlot = (LinearLayout) findViewById(R.id.thirtyfour_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 5;
                    pickImage();
                }
            });

            sixthSlot = (LinearLayout) findViewById(R.id.thirtyfour_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 6;
                    pickImage();
                }
            });
        }

        // THIRTY FIVE
        else if (layoutMode == 35) {
            // Layout 35 is the largest collage. Its nine cells give frameIndex 9, and its taps
            // store 1 to 9 in cropHeight. It is the only layout that assigns all nine LinearLayout
            // slot fields.
            frameIndex = 9;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirtyfive, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.thirtyfive_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.thirtyfive_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.thirtyfive_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.thirtyfive_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });

            fifthSlot = (LinearLayout) findViewById(R.id.thirtyfive_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 5;
                    pickImage();
                }
            });

            sixthSlot = (LinearLayout) findViewById(R.id.thirtyfive_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 6;
                    pickImage();
                }
            });

            seventhSlot = (LinearLayout) findViewById(R.id.thirtyfive_seven);
            seventhSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 7;
                    pickImage();
                }
            });

            // eighthSlot and ninthSlot are assigned nowhere else, so they stay null until layout
            // 35 has been inflated once.
            eighthSlot = (LinearLayout) findViewById(R.id.thirtyfive_eight);
            eighthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 8;
                    pickImage();
                }
            });

            ninthSlot = (LinearLayout) findViewById(R.id.thirtyfive_nine);
            ninthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 9;
                    pickImage();
                }
            });
        }

        // THIRTY SIX
        else if (layoutMode == 36) {
            // Layout 36 is the last LinearLayout-based collage and wires three cells.
            frameIndex = 3;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirtysix, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.thirtysix_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.thirtysix_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.thirtysix_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });
        }

        // THIRTY SEVEN
        else if (layoutMode == 37) {
            // From layout 37 on, cells are FrameLayouts stored in firstFrame to fourthFrame. The
            // LinearLayout slot fields are not touched, so they keep views from any earlier call.
            // Layouts 37 to 45 each have a single cell, so frameIndex is 1 and a tap always stores
            // 1.
            frameIndex = 1;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirtyseven, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            // The cast requires the view with this id to be a FrameLayout. A LinearLayout cell
            // here would throw ClassCastException.
            firstFrame = (FrameLayout) findViewById(R.id.thirtyseven_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As with the LinearLayout cells, the number is stored before pickImage() is
                    // called.
                    cropHeight = 1;
                    pickImage();
                }
            });

        }

        // THIRTY EIGHT
        else if (layoutMode == 38) {
            // Layout 38 has a single FrameLayout cell.
            frameIndex = 1;

            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirtyeight, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.thirtyeight_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });
        }

        // THIRTY NINE
        else if (layoutMode == 39) {
            // Layout 39 has a single FrameLayout cell.
            frameIndex = 1;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirtynine, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.thirtynine_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });
        }

        // FOURTY
        else if (layoutMode == 40) {
            // Layout 40 has a single FrameLayout cell.
            frameIndex = 1;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourty, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourty_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });
        }

        // FOURTY ONE
        else if (layoutMode == 41) {
            // Layout 41 has a single FrameLayout cell. The layout resource is foutyone and the
            // cell id is fourtyone_one, and each must keep matching its own resource.
            frameIndex = 1;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.foutyone, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtyone_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });
        }

        // FOURTY TWO
        else if (layoutMode == 42) {
            // Layout 42 has a single FrameLayout cell. secondFrame to fourthFrame keep any earlier
            // values.
            frameIndex = 1;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtytwo, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtytwo_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });
        }


        // FOURTY THREE
        else if (layoutMode == 43) {
            // Layout 43 has a single FrameLayout cell.
            frameIndex = 1;

            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtythree, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtythree_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });
        }

        // FOURTY TWO
        else if (layoutMode == 42) {
            frameIndex = 1;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtytwo, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtytwo_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });
        }


        // FOURTY THREE
        else if (layoutMode == 43) {
            frameIndex = 1;

            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtythree, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtythree_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });
        }

        // FOURTY FOUR
        else if (layoutMode == 44) {
            // Layout 44 has a single FrameLayout cell.
            frameIndex = 1;

            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtyfour, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtyfour_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });
        }

        // FOURTY FIVE
        else if (layoutMode == 45) {
            // Layout 45 has a single FrameLayout cell.
            frameIndex = 1;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtyfive, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtyfive_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });
        }

        // FOURTY SIX
        else if (layoutMode == 46) {
            // Layout 46 wires four FrameLayout cells, filling firstFrame through fourthFrame.
            // frameIndex is 4 and taps store 1 to 4.
            frameIndex = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtysix, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtysix_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondFrame = (FrameLayout) findViewById(R.id.fourtysix_two);
            secondFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdFrame = (FrameLayout) findViewById(R.id.fourtysix_three);
            thirdFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });


            // fourthFrame is assigned only by the four-cell FrameLayout collages: 46, 48, 50 and
            // 54.
            fourthFrame = (FrameLayout) findViewById(R.id.fourtysix_four);
            fourthFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
        }


        // FOURTY SEVEN
        else if (layoutMode == 47) {
            // Layout 47 wires three FrameLayout cells, so fourthFrame keeps any earlier view.
            frameIndex = 3;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtyseven, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtyseven_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondFrame = (FrameLayout) findViewById(R.id.fourtyseven_two);
            secondFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdFrame = (FrameLayout) findViewById(R.id.fourtyseven_three);
            thirdFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });

        }

        // FOURTY EIGHT
        else if (layoutMode == 48) {
            // Layout 48 wires four FrameLayout cells.
            frameIndex = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtyeight, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtyeight_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondFrame = (FrameLayout) findViewById(R.id.fourtyeight_two);
            secondFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdFrame = (FrameLayout) findViewById(R.id.fourtyeight_three);
            thirdFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });


            fourthFrame = (FrameLayout) findViewById(R.id.fourtyeight_four);
            fourthFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
        }

        // FOURTY NINE
        else if (layoutMode == 49) {
            // Layout 49 wires three FrameLayout cells.
            frameIndex = 3;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtynine, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtynine_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondFrame = (FrameLayout) findViewById(R.id.fourtynine_two);
            secondFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdFrame = (FrameLayout) findViewById(R.id.fourtynine_three);
            thirdFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });

        }

        // FIFTY
        else if (layoutMode == 50) {
            // Layout 50 wires four FrameLayout cells.
            frameIndex = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fifty, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fifty_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondFrame = (FrameLayout) findViewById(R.id.fifty_two);
            secondFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdFrame = (FrameLayout) findViewById(R.id.fifty_three);
            thirdFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });


            fourthFrame = (FrameLayout) findViewById(R.id.fifty_four);
            fourthFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
        }

        // FIFTY ONE
        else if (layoutMode == 51) {
            // Layout 51 wires three FrameLayout cells.
            frameIndex = 3;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fiftyone, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fiftyone_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondFrame = (FrameLayout) findViewById(R.id.fiftyone_two);
            secondFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdFrame = (FrameLayout) findViewById(R.id.fiftyone_three);
            thirdFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });

        }

        // FIFTY TWO
        else if (layoutMode == 52) {
            // Layout 52 wires three FrameLayout cells.
            frameIndex = 3;

            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fiftytwo, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fiftytwo_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondFrame = (FrameLayout) findViewById(R.id.fiftytwo_two);
            secondFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdFrame = (FrameLayout) findViewById(R.id.fiftytwo_three);
            thirdFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });

        }

        // FIFTY THREE
        else if (layoutMode == 53) {
            // Layout 53 wires three FrameLayout cells.
            frameIndex = 3;

            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fiftythree, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fiftythree_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondFrame = (FrameLayout) findViewById(R.id.fiftythree_two);
            secondFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdFrame = (FrameLayout) findViewById(R.id.fiftythree_three);
            thirdFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });

        }

        // FIFTY FOUR
        else if (layoutMode == 54) {
            // Layout 54 is the highest mode handled. It wires four FrameLayout cells, so
            // frameIndex is 4. Any layoutMode above 54 falls through every branch and changes
            // nothing.
            frameIndex = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fiftyfour, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fiftyfour_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 1;
                    pickImage();
                }
            });

            secondFrame = (FrameLayout) findViewById(R.id.fiftyfour_two);
            secondFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 2;
                    pickImage();
                }
            });

            thirdFrame = (FrameLayout) findViewById(R.id.fiftyfour_three);
            thirdFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 3;
                    pickImage();
                }
            });


            fourthFrame = (FrameLayout) findViewById(R.id.fiftyfour_four);
            fourthFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropHeight = 4;
                    pickImage();
                }
            });
        }
    }
}
